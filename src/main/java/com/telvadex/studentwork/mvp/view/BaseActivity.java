/*
 * Abstract base for the app's screens. It inflates a subclass layout into a shared frame under a
 * title bar, binds that layout through reflection, registers the activity in a global list and
 * then calls the subclass's initData. The type parameters carry the entity a presenter hands to
 * refreshUI (T), the list item type for getAdapterData (D) and the view-binding class (B). Clicks
 * registered through setOnViewClick, lifecycle events for registered presenters, back presses and
 * activity results are routed to subclass hooks or listener fields. When
 * OverallData.exceptionSwitch is on, exceptions from initData and click handlers are caught and
 * reported through ErrorLogPresenter instead of propagating.
 */
package com.telvadex.studentwork.mvp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.studentwork.R;
import com.telvadex.studentwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.studentwork.interfaces.ActivityBackPressedInterface;
import com.telvadex.studentwork.interfaces.ActivityResultInterface;
import com.telvadex.studentwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.overall.BaseApplication;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.PermissionsManager;
import com.telvadex.studentwork.view.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseActivity<T, D, B> extends AppCompatActivity implements View.OnClickListener {
    public BaseApplication app;
    public View mView;//定义布局
    public TitleBar mTitle_bar;//定义父类的运行banner
    public Bundle savedInstanceState;
    /**
     * When set, onBackPressed hands the back press to this object instead of finishing the
     * activity.
     */
    public ActivityBackPressedInterface backPressedInterface;
    /**
     * Filled by initBinding from the subclass's third type argument; stays null if that lookup
     * fails.
     */
    public B binding;
    protected abstract int getLayoutId();//子类必须实现，为父类提供展示布局
    private Class<B> bindingClass;
    /**
     * When set, it receives every onActivityResult after the superclass has handled it.
     */
    public ActivityResultInterface activityResultInterface;
    /**
     * Presenters registered here get onResume, onPause and onDestroy forwarded from this activity;
     * null values are skipped.
     */
    public Map<String, LifecyclePresenterInterface> mLifecyclePresenterInterface = new HashMap<>();
    /**
     * One list instance for the activity's lifetime; getAdapterData refills it in place, so
     * adapters built around it see the new data.
     */
    public List<D> adapterData = new ArrayList<>();
    /**
     * Holds only the views from the most recent setOnViewClick call.
     */
    public List<View> clickViews = new ArrayList<>();
    public abstract void initData();//子类必须实现，初始化数据用
    public T dataEntity;
    BasePresenter basePresenter;

    /**
     * The last toast shown by toastShow, kept so it can be cancelled before the next one and in
     * onDestroy.
     */
    Toast toast;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT closes at once; returning
        // before setContentView means it gets no layout, binding, registration or initData.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 沉浸式状态栏
        Objects.requireNonNull(getSupportActionBar()).hide();
        // The base layout supplies title_bar and fl_toolbar_base, which the lookups below need
        // before the subclass layout can be attached.
        setContentView(R.layout.activity_base);

        // On API 23 and higher this gives dark status bar icons; setting only this flag replaces
        // any other system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        this.savedInstanceState = savedInstanceState;
        app = (BaseApplication) getApplication();
        mTitle_bar = (TitleBar) findViewById(R.id.title_bar);
        // Inflated with a null parent and then added to the frame, so the frame's layout params
        // apply only once it is attached.
        mView = LayoutInflater.from(this).inflate(getLayoutId(), null);//layout资源文件转换为view对象
        FrameLayout fl_toolbar_base = (FrameLayout) findViewById(R.id.fl_toolbar_base);
        fl_toolbar_base.addView(mView);

        // The binding must exist before initData runs, because subclasses read binding there.
        initBinding();

        addActivitys();

        // With the switch on, an exception from initData is saved through CrashHandler and
        // reported by ErrorLogPresenter; with it off, the exception propagates.
        if (OverallData.exceptionSwitch) {
            try {
                initData();
            } catch (Exception e) {
                new ErrorLogPresenter(this, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            initData();
        }
    }

    /**
     * Cancelling the previous toast first means rapid calls show only the newest message; the
     * concatenation turns a null info into the text "null".
     */
    protected void toastShow(String info){
        if(toast != null)
            toast.cancel();
        toast = Toast.makeText(app, ""+info, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Publishes this activity and the app in OverallData, then appends the activity to the global
     * list unless it is already the last entry, so a repeated call adds no duplicate at the end.
     */
    private void addActivitys(){
        OverallData.app = app;
        OverallData.activity = this;

        if(OverallData.activitys.size() == 0){
            OverallData.activitys.add(this);
        }else {
            if(OverallData.activitys.get(OverallData.activitys.size()-1) != this){
                OverallData.activitys.add(this);
            }
        }
    }

    private void initBinding() {
        try {
            // Reads the type arguments of the direct superclass, so this only works when the
            // concrete activity extends BaseActivity directly with real type arguments; the third
            // one, B, is used.
            ParameterizedType types = ((ParameterizedType) (getClass().getGenericSuperclass()));//子类与父类的关系
            Type[] t = types.getActualTypeArguments();
            bindingClass = (Class<B>) t[2];
            // Calls the binding class's static bind(View) on the inflated subclass layout; any
            // failure, such as no bind method or a bad cast, is logged and leaves binding null.
            binding = (B) bindingClass.getMethod("bind", View.class).invoke(null, mView);
        } catch (Exception e) {
            LogUtils.i("binding", "布局类不存在"+e.getMessage());
        }

    }

    /**
     * Installs a LinearLayoutManager with the given orientation and sets the click listener on the
     * adapter before attaching it. It returns the manager so callers can use it later.
     */
    @SuppressLint("WrongConstant")
    public LinearLayoutManager setLinearAdapter(RecyclerView recyclerView, int orientation, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener) {
        //用于确定如何在RecyclerView中放置项目的** LayoutManager **。
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        manager.setOrientation(orientation);
        recyclerView.setLayoutManager(manager);
        //设置Adapter
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        return manager;
    }

    /**
     * Same wiring with a GridLayoutManager of spanCount columns; for example, spanCount 2 lays
     * items out two per row.
     */
    public void setGridAdapter(RecyclerView recyclerView, int spanCount, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener) {
        //设置RecyclerView 布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        //设置Adapter
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }


    public void getHttpError(String apiType, String errorLog) {

    }


    /**
     * Both refreshUI overloads only store the entity; subclasses override them and call super so
     * dataEntity stays current.
     */
    public void refreshUI(int what, T entity) {
        dataEntity = entity;
    }

    public void refreshUI(String what, T entity) {
        dataEntity = entity;
    }

    public void refreshUIData(int type, Object... objects) {

    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object getUIData(int type, Object... objects) {
        return null;
    }

    public void onViewClick(View views) {
    }

    /**
     * Replaces the contents of adapterData rather than the list object, and a null data leaves it
     * empty; subclasses call super first, then create or notify their adapter.
     */
    public void getAdapterData(List<D> data) {
        adapterData.clear();
        if (data != null)
            adapterData.addAll(data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionsManager so checks started through it receive
        // their answers.
        PermissionsManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("Lifecycle", "onResume" + isDestroyed() + "----" + isFinishing());
        for (LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()) {
            if (lpi != null) {
                lpi.onResume();
            }
        }
        // Resetting the global on every resume keeps OverallData.activity pointing at the
        // foreground activity after returning from another screen.
        OverallData.activity = this;

    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()) {
            if (lpi != null) {
                lpi.onPause();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the global list so finishArr no longer reaches it.
        OverallData.activitys.remove(this);
        if(toast != null)
            toast.cancel();
        for (LifecyclePresenterInterface lpi : mLifecyclePresenterInterface.values()) {
            if (lpi != null) {
                lpi.onDestroy();
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (backPressedInterface != null) {
            backPressedInterface.onBackPressed();
        } else {
            this.finish();
            // The fade-left exit pairs with the fade-right transition applied in
            // startActivityForResult below.
            overridePendingTransition(R.anim.fade_in_left, R.anim.fade_out_left);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultInterface != null) {
            activityResultInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Applied right after every launch that goes through this overload.
        overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, PersistableBundle outPersistentState) {
        // Only exceptionSwitch is written by this persistable overload; the single-bundle
        // overloads below just call super.
        outState.putBoolean("exceptionSwitch", OverallData.exceptionSwitch);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Both values are put back into OverallData before the superclass restores view state.
        OverallData.app = (BaseApplication) savedInstanceState.getSerializable("app");
        OverallData.exceptionSwitch = savedInstanceState.getBoolean("exceptionSwitch");
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Clears clickViews and registers each given view with this activity as listener; views from
     * an earlier call keep their listener even though they leave the list.
     */
    public void setOnViewClick(View... views) {
        clickViews.clear();
        for (int i = 0; i < views.length; i++) {
            clickViews.add(views[i]);
            views[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With the switch on, a failure inside onViewClick is caught and logged through
        // ErrorLogPresenter, as is done for initData.
        if (OverallData.exceptionSwitch) {
            try {
                onViewClick(v);
            } catch (Exception e) {
                new ErrorLogPresenter(this, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            onViewClick(v);
        }
    }

    /**
     * Finishes every listed activity that is not already destroyed or finishing; entries leave the
     * list later, in their own onDestroy.
     */
    public void finishArr() {
        for (int i = 0; i < OverallData.activitys.size(); i++) {
            if (!OverallData.activitys.get(i).isDestroyed() && !OverallData.activitys.get(i).isFinishing()) {
                OverallData.activitys.get(i).finish();
            }
        }

    }

    //点击输入框外,隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event always continues to super, so the tap still
        // reaches its target after the keyboard hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The strict comparisons make a touch on the border count as outside. With left 100
            // and width 200, right is 300, so a touch at x = 300 hides the keyboard, while x = 299
            // with y inside does not.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // If the focused view is not an EditText, or nothing has focus, the keyboard is never
        // hidden.
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view with no window token is skipped, so the input manager is never called with null.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 沉浸式设置状态栏颜色
     */
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect
            // on API 21 and above; errors such as an unknown color resource are printed, not
            // thrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void changStatusIconCollor(Activity activity, boolean dark) {
        // Unlike onCreate, this changes only the LIGHT_STATUS_BAR bit and keeps every other system
        // UI flag; dark = true gives dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (dark) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//文字颜色为深色
            } else {
                int vis = decorView.getSystemUiVisibility();//文字颜色为浅色
                // Clearing just that bit switches the icons back to light and leaves the other
                // flags unchanged.
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

}

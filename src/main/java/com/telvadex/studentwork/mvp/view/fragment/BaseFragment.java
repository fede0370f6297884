/*
 * Generic base fragment, where T is the response type, D the list item type and B the data binding
 * type. onCreateView inflates the layout from setOnCreateView, binds it by calling the static
 * bind(View) method of B through reflection, stores the application and host activity, and then
 * runs initData. While OverallData.exceptionSwitch is on, exceptions from initData and from click
 * handlers are caught and passed to ErrorLogPresenter as a saved crash log instead of propagating.
 * onResume, onPause and onDestroy are forwarded to every presenter registered in
 * mLifecyclePresenterInterface. refreshUI and getAdapterData store the response and its list for
 * subclasses.
 */
package com.telvadex.studentwork.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvadex.studentwork.adapter.BaseRecyclerViewAdapter;
import com.telvadex.studentwork.interfaces.ActivityResultInterface;
import com.telvadex.studentwork.interfaces.AdapterDataInterface;
import com.telvadex.studentwork.interfaces.ElectricQuantityInterface;
import com.telvadex.studentwork.interfaces.HttpResponse;
import com.telvadex.studentwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.studentwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.studentwork.mvp.presenter.BasePresenter;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.BaseApplication;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.DataBaseUtil;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.view.HintDialogView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public abstract class BaseFragment<T, D, B extends ViewDataBinding> extends Fragment
        implements AdapterDataInterface<D>, View.OnClickListener, ElectricQuantityInterface {

    /**View*/
    protected View mView;
    /**
     * The host must be a BaseActivity, otherwise the cast in onCreateView throws
     * ClassCastException.
     */
    public BaseActivity activity;
    public BaseApplication app;
    /**
     * Kept so that each new message cancels the one still showing, and so that onDestroyView can
     * cancel it.
     */
    Toast toast;

    /**Binding*/
    private Class<B> bindingClass;
    /**
     * Stays null if the reflective bind fails, because those exceptions are caught and only
     * logged.
     */
    public B binding;

    /**
     * When set, it receives every onActivityResult delivered to this fragment.
     */
    public ActivityResultInterface activityResultInterface;

    /**Presenter*/
    /**生命周期pPresenter*/
    public java.util.Map<String, LifecyclePresenterInterface> mLifecyclePresenterInterface = new HashMap<>();
    private SimpleDateFormat sdf;

    /**
     *网络数据
     */
    private Call call;
    private HttpResponse responses;
    /**
     * Assigned by subclasses; nothing in this class sets it.
     */
    public BasePresenter basePresenter;

    /**
     * 第三方框架
     */
    public Gson gson = new Gson();
    public DataBaseUtil dataBaseUtil = DataBaseUtil.getInstanc();

    /**
     * The last response handed to either refreshUI overload.
     */
    public T dataEntity;
    public List<D> adapterData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initBinding binds this view, so the view must be inflated before that call.
        mView = inflater.inflate(setOnCreateView(), null);
        initBinding();
        sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        app = (BaseApplication) getActivity().getApplication();
        activity = (BaseActivity) getActivity();
        if (OverallData.exceptionSwitch) {
            try {
                initData();
            } catch (Exception e) {
                // The exception is not rethrown: CrashHandler saves an error log,
                // ErrorLogPresenter receives it, and mView is still returned.
                ErrorLogPresenter sysPresenter = new ErrorLogPresenter(activity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            initData();
        }
        return mView;
    }

    /**
     * 生成ViewBinding对象
     */
    private void initBinding() {
        if (OverallData.exceptionSwitch) {
            try {
                // Type argument 2 is B. For example, a class declared as extends BaseFragment<Rep,
                // Rep.Bean, FragXBinding> yields FragXBinding, and its static bind(View) is
                // invoked with a null receiver. This works only when the concrete class extends
                // BaseFragment directly with concrete type arguments; otherwise the
                // ParameterizedType cast fails.
                bindingClass = (Class<B>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2];
                Method inflate = bindingClass.getMethod("bind", View.class);
                binding = (B) inflate.invoke(null, mView);
            } catch (Exception e) {
                LogUtils.i("捕获异常11", "捕获异常11" + e.getMessage());
            }
        } else {
            // In this branch the cast sits outside the try, so a failed cast propagates out of
            // onCreateView.
            bindingClass = (Class<B>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2];
            try {
                Method inflate = bindingClass.getMethod("bind", View.class);
                binding = (B) inflate.invoke(null, mView);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each registered presenter is notified, and null map values are skipped.
        for (LifecyclePresenterInterface mPresenter : mLifecyclePresenterInterface.values()) {
            if (mPresenter != null) {
                mPresenter.onResume();
            }
        }
    }

    public abstract int setOnCreateView();

    /**
     * Called once per onCreateView, after binding, app and activity are set.
     */
    protected abstract void initData();

    protected void toastShow(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context. Concatenating with "" turns a null message into the text
        // "null".
        toast = Toast.makeText(app, "" + msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    //设置点击事件
    public void setOnViewClick(View... view) {

        for (int i = 0; i < view.length; i++) {
            // Routes each view's clicks to onClick, which calls onViewClick.
            view[i].setOnClickListener(this);
        }
    }


    /**
     * 设置线性布局的适配器
     *
     * @param recyclerView 控件
     * @param direction    方向
     * @param adapter      适配器
     * @param listener     监听
     */
    public void setLinearAdapter(RecyclerView recyclerView, int direction, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(direction);
        recyclerView.setLayoutManager(manager);
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置网格布局的适配器
     *
     * @param recyclerView 控件
     * @param adapter      适配器
     * @param listener     监听
     * @param i            列数
     */
    public void setGridAdapter(RecyclerView recyclerView, int i, BaseRecyclerViewAdapter adapter, OnRecyclerItemClickListener listener) {
        // The number of columns is given by i.
        GridLayoutManager gridLayoutManage = new GridLayoutManager(getActivity(), i);
        recyclerView.setLayoutManager(gridLayoutManage);
        adapter.setOnRecyclerItemClickListener(listener);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        if (OverallData.exceptionSwitch) {
            try {
                onViewClick(view);
            } catch (Exception e) {
                ErrorLogPresenter sysPresenter = new ErrorLogPresenter(activity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            onViewClick(view);
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle views passed to setOnViewClick.
     */
    public void onViewClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Both refreshUI overloads only store the response; subclasses add the UI work.
     */
    public void refreshUI(int type, T dataEntity) {
        this.dataEntity = dataEntity;
    }

    public void refreshUI(String key, T dataEntity) {
        this.dataEntity = dataEntity;
    }

    public void refreshUIData(int type, Object... object) {
    }

    /**
     * Hook that returns null unless a subclass overrides it.
     */
    public Object getUIData(int type, Object... object) {

        return null;
    }

    public void getHttpError(String requestId, String message) {
    }

    @Override
    public void getAdapterData(List<D> adapterData) {
        // Subclass overrides should call this so that adapterData is set.
        this.adapterData = adapterData;
    }


    @Override
    public void onPause() {
        super.onPause();
        for (LifecyclePresenterInterface mPresenter : mLifecyclePresenterInterface.values()) {
            if (mPresenter != null) {
                mPresenter.onPause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifecyclePresenterInterface mPresenter : mLifecyclePresenterInterface.values()) {
            if (mPresenter != null) {
                mPresenter.onDestroy();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultInterface != null) {
            activityResultInterface.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void getElectric(String electric) {
        if (OverallData.electricDialog == null) {
            // A dialog is created only when none is stored in OverallData yet and the reported
            // level parses to 10 or less. For example, "8" and "10" create it, while "11" and an
            // empty or null string do not.
            if (!TextUtils.isEmpty(electric) && Integer.parseInt(electric) <= 10) {
                OverallData.electricDialog = new HintDialogView(activity, null, "您的笔电量少于10%,为避免影响正常书写,请及时充电!", false);
            }
        }
    }


}

/*
 * Base for the app's presenters. Each one holds its host activity (or a fragment and that
 * fragment's activity), a data model built with the presenter itself passed in, a database helper
 * and a Gson instance. Network replies arrive through the abstract succeed. Results go back
 * through refreshUI, getAdapterData and getHttpError, which post to OverallData.hd and send to the
 * fragment when one is set, otherwise to the activity. The first type argument is instantiated
 * reflectively as dataEntity, and the second is the row type of the shared adapterEntity list.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.os.PowerManager;

import com.google.gson.Gson;
import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.interfaces.DataModel;
import com.telvadex.studentwork.interfaces.LifecyclePresenterInterface;
import com.telvadex.studentwork.mvp.model.BaseModelImapl;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.mvp.view.fragment.BaseFragment;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.DataBaseUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.RxBusUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class  BasePresenter<T,D> implements LifecyclePresenterInterface {
    /**
     * Filled in by initdataEntity. It stays null when the subclass gives no type arguments or the
     * type has no accessible no-arg constructor.
     */
    public T dataEntity;
    public DataModel dataModel;
    public Gson gson;
    public BaseActivity currentActivity;
    public BaseFragment baseFragment;
    public  DataBaseUtil dataBaseUtil;
    /**
     * Subclasses pass this list itself to getAdapterData, so the view is handed the same list
     * object the presenter keeps changing.
     */
    public List<D> adapterEntity = new ArrayList<D>();
    //通用锁
    public  static boolean isClick = true;
    private PowerManager.WakeLock mWakeLock;

    public BasePresenter(BaseActivity activity) {
        // Registers this presenter with the host, keyed by package plus class name.
        // currentActivity is set before the data model, which is built from it.
        activity.mLifecyclePresenterInterface.put(getClass().getPackage() + "_" + getClass().getName(), this);
        this.currentActivity = activity;
        dataModel = new BaseModelImapl(currentActivity, this);
        dataBaseUtil = DataBaseUtil.getInstanc();
        gson = new Gson();
        initdataEntity();
    }
    public BasePresenter(BaseFragment fragment) {
        baseFragment =fragment;
        fragment.mLifecyclePresenterInterface.put(getClass().getPackage() + "_" + getClass().getName(), this);
        // In the fragment path the activity comes from the fragment's activity field, which must
        // already be set when the presenter is built.
        this.currentActivity = fragment.activity;
        dataModel = new BaseModelImapl(currentActivity, this);
        dataBaseUtil = DataBaseUtil.getInstanc();
        gson = new Gson();
        initdataEntity();
    }

    /**
     * description 初始化泛型对象
     **/
    private void initdataEntity() {
        try {
            // Works only when the concrete class directly extends this one with type arguments. A
            // raw subclass such as DeleteErrorQuestionPresenter fails the cast, and Boolean in
            // BluetoothDevicePresenter has no no-arg constructor. Both exceptions are caught and
            // logged, leaving dataEntity null.
            Type superClass = getClass().getGenericSuperclass();
            Class<T> clazz = (Class) ((ParameterizedType) superClass)
                    .getActualTypeArguments()[0];
            dataEntity = clazz.newInstance();
            LogUtils.i("dataEntity", "主UI数据类" + dataEntity.toString());
        } catch (Exception e) {
            LogUtils.i("dataEntity", "主UI数据类" + e.getMessage());
        }
    }

    /**
     * @description 请求数据
     */
    public abstract void requestData(Object... obj);

    /**
     * @description 接收到正确返回数据的处理
     */
    public abstract void succeed(String serviceName,BaseEntity data,Object dataEntity);

    /**
     * 请求失败给UI
     */
    public void getHttpError(final String serviceName,final String errorMsg){
        //切换到主线程操作
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // baseFragment is non-null only when the fragment constructor ran, so it decides
                // which host gets the error.
                if(baseFragment == null){
                    currentActivity.getHttpError(serviceName,errorMsg);
                }else {
                    baseFragment.getHttpError(serviceName,errorMsg);
                }

            }
        });
    }

    /*
     * 刷新界面UI
     *
     */
    public void refreshUI(final int type,final T data) {
        // Type 103 only adds a log line; the refresh is posted the same way as any other type.
        if(type == 103){
            Log.err("获取截取错题数据");
        }
        //切换到主线程操作
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment == null){
                    currentActivity.refreshUI(type,data);
                }else {
                    baseFragment.refreshUI(type,data);
                }
            }
        });

    }
    public void refreshUI(final String serviceName,final T data) {
        //切换到主线程操作
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment == null){
                    currentActivity.refreshUI(serviceName,data);
                }else {
                    baseFragment.refreshUI(serviceName,data);
                }

            }
        });

    }
    /*
     * 获取UI数据在Presneter使用
     */
    public Object getUIData(int code, final Object... o) {
        // Unlike the refresh methods, this is not posted: it runs on the caller's thread and
        // returns the host's answer directly.
        if(baseFragment == null){
            return currentActivity.getUIData(code,o);
        }else {
            return  baseFragment.getUIData(code,o);
        }
    }

    /**
     * Default hooks for subclasses to override; when not overridden they return false, 0 and null,
     * and logicMethod does nothing.
     */
    public boolean logicBackMethodB(int code, final Object... o) {
        return false;

    }

    /*
     *UI逻辑在Presneter中使用
     */
    public int logicBackMethodInt(int code, final Object... o) {
        return 0;

    }

    public Object logicBackMethodO(int code, final Object... o) {
        return null;

    }

    /**
     * description 逻辑在Presenter使用
     **/
    public void logicMethod(int code, final Object... o) {


    }
    /**
     * description UI数据改变需要通知Activity或者Fragment
     **/
    public void refreshUIData(int code,Object... o) {
        // Called directly rather than posted, so the host gets it on whatever thread the presenter
        // calls from.
        if(baseFragment == null){
            currentActivity.refreshUIData(code,o);
        }else {
            baseFragment.refreshUIData(code,o);
        }
    }

    public void getAdapterData(final List<D> data) {
        //切换到主线程操作
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment == null){
                    currentActivity.getAdapterData(data);
                }else {
                    baseFragment.getAdapterData(data);
                }


            }
        });

    }

    @Override
    public void onResume() {
        if(mWakeLock != null)
            mWakeLock.release();
        // Resuming any presenter's host turns the shared click flag back on.
        isClick =true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Cancels pending calls through the data model, then drops the RxBus subscription keyed by
        // this class name, then calls onDestroy on the database helper.
        dataModel.cancelCall();
        //取消rxBus订阅
        RxBusUtil.getIncetanc().unsubscribe(getClass().getName());
        //关闭数据库
        dataBaseUtil.onDestroy();
    }


}

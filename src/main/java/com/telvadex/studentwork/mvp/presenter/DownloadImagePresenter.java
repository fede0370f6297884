/*
 * Loads an image into an ImageView, reading it from a local file when that file exists and
 * otherwise fetching it over HTTP with Retrofit, then saving the downloaded bytes to that file.
 * requestData takes the url, the file path and the view in that order, replaces any earlier load
 * and starts a worker thread. The network result arrives in onResponse, which decodes the bytes on
 * another thread and posts the bitmap through OverallData.hd. The fields url, path, imageView and
 * call hold the latest request and are shared between requestData and the callbacks.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.FileUtil;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.utils.http.HttpUtils;
import com.telvadex.studentwork.utils.http.RegisterService;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadImagePresenter extends BasePresenter implements Callback<ResponseBody> {
    private HttpUtils<RegisterService> httpUtils=new HttpUtils<>();
    private Call<ResponseBody> call;
    private String url;
    private String path;
    private ImageView imageView;
    private Thread imageThread;


    public DownloadImagePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... params) {
        // The params must be a url String, a path String and an ImageView, in that order; fewer or
        // differently typed arguments throw before any work starts.
        url=(String) params[0];
        path=(String) params[1];
        imageView= (ImageView) params[2];
        // This stops the thread and cancels a download it already enqueued; a response that still
        // arrives for an older call is ignored in onResponse.
        if (imageThread!=null&&imageThread.isAlive())imageThread.interrupt();
        if (call!=null)call.cancel();
        // Leaving call null until the new request enqueues means any response still arriving for
        // the old call fails the identity check in onResponse.
        call=null;
        imageThread=new Thread(){
            @Override
            public void run() {
                // Use the cached file when present, otherwise download from the url
                if (!TextUtils.isEmpty(path)&&new File(path).exists()){
                    Bitmap bitmap=BitmapFactory.decodeFile(path);
                    try {
                        // The short sleep gives a newer requestData a chance to interrupt this
                        // thread, so it returns without showing an outdated bitmap.
                        sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                    return;
                }
                if (!TextUtils.isEmpty(url)) {
                    // The body comes back as raw bytes, and both callbacks are delivered to this
                    // presenter.
                    call=httpUtils.createObservable(RegisterService.class).requestGetPenInfo(url);
                    call.enqueue(DownloadImagePresenter.this);
                }
            }
        };
        imageThread.start();
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object msg) {

    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        if (response.body()==null||response==null){
            LogUtils.i("解析前","返回为空"+String.valueOf(response.body()));
            return;
        }
        if (call!=this.call)return;
        // Copying path and view into locals keeps this result aimed at its own request even if
        // requestData changes the fields meanwhile.
        final String targetPath=path;
        final ImageView targetView=imageView;
        new Thread(){
            @Override
            public void run() {
                try {
                    // The whole body is read into memory so that the same bytes can be decoded and
                    // also written to the file.
                    byte[]data=response.body().bytes();
                    final Bitmap bitmap=BitmapFactory.decodeByteArray(data,0,data.length);
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            targetView.setImageBitmap(bitmap);
                        }
                    });
                    // Cache the downloaded image unless a complete copy already exists
                    File file=new File(targetPath);
                    // For example, a 0-byte leftover file with 2048 downloaded bytes is rewritten,
                    // while an existing 2048-byte file is left alone.
                    if (!file.exists()||file.length()<data.length){
                        // The parent directory is derived by removing the file name from the
                        // absolute path.
                        if (!file.exists())FileUtil.createMkdirsFile(file.getAbsolutePath().replace(file.getName(),""),file.getName());
                        // Passing false overwrites the file instead of appending to it.
                        FileOutputStream fileOutputStream=new FileOutputStream(file,false);
                        try {
                            fileOutputStream.write(data);
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                    }

                }catch (Exception e){
                    // Any failure in reading, decoding or writing is only logged, and the view
                    // keeps whatever it last showed.
                    LogUtils.i("异常报错"+String.valueOf(this.getClass()),e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Network failures are not reported, so the view keeps its previous image.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}

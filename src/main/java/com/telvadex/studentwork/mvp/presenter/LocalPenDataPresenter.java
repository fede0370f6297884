/*
 * Reads and writes locally stored pen stroke data. requestData parses a file of comma-terminated
 * JSON stroke arrays into MQDataEntity items tagged with the page and user ids. It sends them with
 * refreshUI key 11111 and, if a DrawBitmapPresenter is held as UI data 10, sends a drawn bitmap
 * with key 1010. logicMethod key 1 appends one stroke and updates an upload flag file holding the
 * accumulated time. Key 3 overwrites a history file, and key 4 calls the DrawBitmapPresenter's
 * logicMethod with 3.
 */
package com.telvadex.studentwork.mvp.presenter;

import android.graphics.Bitmap;

import com.telvadex.studentwork.entity.BaseEntity;
import com.telvadex.studentwork.entity.ChirographyDataEntity;
import com.telvadex.studentwork.entity.MQDataEntity;
import com.telvadex.studentwork.entity.UserInfoEntity;
import com.telvadex.studentwork.mvp.view.BaseActivity;
import com.telvadex.studentwork.overall.OverallData;
import com.telvadex.studentwork.utils.CrashHandler;
import com.telvadex.studentwork.utils.FileUtil;
import com.telvadex.studentwork.utils.Log;
import com.telvadex.studentwork.utils.LogUtils;
import com.telvadex.studentwork.view.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/*****************************************************
 *
 *此类处理资源内存储的笔数据，本地笔数据，离线笔数据
 ******************************************************/
public class LocalPenDataPresenter extends BasePresenter<Object,Object> {

   /**
    * Reused across loads: it is cleared before each parse, so every refreshUI 11111 receives this
    * same list instance.
    */
   private List<MQDataEntity> drawData = new ArrayList<>();
    private FileOutputStream fileOutputStream,timeFileOutputStream;
    private File flagFile;
    private UserInfoEntity userInfoEntity;
    private LoadingDialog loadingDialog;


    public LocalPenDataPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        // The dialog is created in a posted task, so requestData can run before it exists. The
        // null checks below then skip showing and dismissing it.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog = new LoadingDialog(currentActivity);
            }
        });
        userInfoEntity = OverallData.getUserInfo();


    }

    @Override
    public void requestData(Object... params) {

        flagFile = (File) params[0];
        // Returns before the dialog is shown, so no dismiss is needed.
        if (flagFile==null){
            return;
        }
        if (loadingDialog!=null){
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                }
            });
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(flagFile);
            byte[] date = new byte[(int) flagFile.length()];
            long read = fileInputStream.read(date);
            fileInputStream.close();
            // Parsing happens only when read returns the full file length. Otherwise nothing is
            // sent to the UI and the dialog is just dismissed.
            if (read==flagFile.length()){
                String result = new String(date);
                //加[],去除最后一个逗号
                String result2 = "["+result.substring(0,result.length()-1)+"]";  //解析成{"data":[]}格式
                String result3 = "{\"data\":"+result2+"}";
                //解析完成后，根据数据量需要一定时间，需要Loading
                ChirographyDataEntity revertData = gson.fromJson(result3,ChirographyDataEntity.class); //转成实体

                drawData.clear();
                for (int i = 0; i < revertData.getData().size(); i++) {
                    MQDataEntity item = new MQDataEntity();
                    // UI data 1 is used as the page id. The same value is the third underscore
                    // segment of the flag file text below.
                    item.setPageId((int) getUIData(1));
                    item.setUserId(userInfoEntity.getUserId());
                    item.setData(revertData.getData().get(i));
                    drawData.add(item);
                }

                refreshUI(11111,drawData);

                if (getUIData(10)!=null){
                    Bitmap bitmap = ((DrawBitmapPresenter)getUIData(10)).logicBackMethodO(2,drawData); //根据笔数据绘制图片
                    if (bitmap!=null){
                        refreshUI(1010,bitmap);   //通知刷新图片
                    }
                }
            }
            if (loadingDialog!=null){
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }
        }catch (Exception e){
            // On any read or parse failure the dialog is still dismissed and the error is only
            // logged, so the UI receives no data.
            if (loadingDialog!=null){
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }

            LogUtils.i("异常报错"+String.valueOf(getClass()),"---"+e.getMessage());

        }


    }

    /**
     * 把编辑操作写进文件中
     *
     */
    private void writePenDataToFile(File file,MQDataEntity mqDataEntity){
        // Strokes with three or fewer points are dropped: nothing is written, and the flag file is
        // left unchanged.
        if (mqDataEntity.getData().size()<=3){
            return;
        }
        try {
            if (!file.exists()){
                FileUtil.createMkdirsFile(file.getAbsolutePath().replace(file.getName(),""),file.getName());
            }
            // Append mode adds one "json," segment per stroke, which is the format requestData
            // parses.
            fileOutputStream = new FileOutputStream(file,true);
            String content = gson.toJson(mqDataEntity.getData());
            content = content+",";
            byte[] date = content.getBytes();
            fileOutputStream.write(date);
            fileOutputStream.flush();
            fileOutputStream.close();
            //写入上传标记文件
             File uploadFlagFile = FileUtil.getUploadFlagFile(file.getAbsolutePath().replace(file.getName(),""),file.getName());
            if (!uploadFlagFile.exists()){
                FileUtil.createMkdirsFile(uploadFlagFile.getAbsolutePath().replace(uploadFlagFile.getName(),""),uploadFlagFile.getName());
            }
            String timeContent = "";
            Log.e("length = "+uploadFlagFile.length());
            // An empty flag file marks the first write. For example, a stroke lasting 1500 ms ends
            // the new text with "_1500".
            if (uploadFlagFile.length()==0){
                //首次写入：时间戳与各页面数据，最后一段为本次用时
                timeContent = System.currentTimeMillis()+"_"+getUIData(2)+"_"+getUIData(1)+"_"+getUIData(3)+"_"+(mqDataEntity.getEndTime()-mqDataEntity.getStartTime());

            }else {
              //把本次用时累加到最后一段
                FileInputStream fileInputStream = new FileInputStream(uploadFlagFile);
                byte[] readData = new byte[(int) uploadFlagFile.length()];
                fileInputStream.read(readData);
                String readContent = new String(readData);
                fileInputStream.close();
                // The last segment holds the running total. For example, "t_a_b_c_1500" plus a 700
                // ms stroke becomes "t_a_b_c_2200", and every earlier segment is kept.
                String[] splitDate = readContent.split("_",0);
                long consumeTime = Long.parseLong(splitDate[splitDate.length-1])+(mqDataEntity.getEndTime()-mqDataEntity.getStartTime());
                int count = readContent.lastIndexOf("_")+1;
              timeContent =   readContent.substring(0,count)+consumeTime;

            }
            timeFileOutputStream = new FileOutputStream(uploadFlagFile,false);
            timeFileOutputStream.write(timeContent.getBytes());
            timeFileOutputStream.flush();
            timeFileOutputStream.close();
            LogUtils.i("请求写入",file.getAbsolutePath()+"----"+uploadFlagFile.getAbsolutePath()+"---"+timeContent);
        }catch (Exception e){
            // Errors from either file are logged and reported with key 1012. A stroke already
            // appended stays in the data file even if the flag update fails.
            CrashHandler.getInstance().saveErrorLog(e);
            refreshUI(1012,"数据异常");
        }
    }




    /**
     * 把history数据写进文件中
     * */
    private void writeHistoryData(File file, String data){
        try {
            if (!file.exists()){
                FileUtil.createMkdirsFile(file.getAbsolutePath().replace(file.getName(),""),file.getName());
            }
            // Overwritten rather than appended. Afterwards a flag file is created whose name is
            // the data file's name plus "Upload" plus its new length, for example "hUpload2048"
            // for 2048 bytes.
            FileOutputStream writeHistoryFile = new FileOutputStream(file,false);

            writeHistoryFile.write(data.getBytes());
            writeHistoryFile.flush();
            writeHistoryFile.close();
            //创建上传标记文件，标记为本地数据的长度，
            FileUtil.createMkdirsFile(file.getAbsolutePath().replace(file.getName(),""),file.getName()+"Upload"+file.length());
        }catch (Exception e){
            CrashHandler.getInstance().saveErrorLog(e);
            refreshUI(1013,"数据异常");
        }

    }

    @Override
    public void logicMethod(int key, Object... value) {
        if (key==1){
            //写入编辑操作
            writePenDataToFile((File) value[0],(MQDataEntity) value[1]);

        }else if (key==2){
            //不做处理
        }else if (key==3){
            writeHistoryData((File) value[0], (String) value[1]);
        }else if (key==4){
            ((DrawBitmapPresenter)getUIData(10)).logicMethod(3);
        }
    }

    /**
     * This presenter sends no dataModel requests, so succeed has nothing to handle.
     */
    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {

    }
}

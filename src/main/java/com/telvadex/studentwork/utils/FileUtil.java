/*
 * Helpers for file work on local storage: creating directories and files, listing, copying,
 * moving, deleting and sizing trees, saving bitmaps as JPEG, and finding upload marker files whose
 * names carry an uploaded byte count. The static helpers build paths by plain string
 * concatenation, so directory arguments are expected to end with a separator. The instance state
 * serves error logging: saveErrorLog stores a target directory, file name and text in fields and
 * registers this object with RxBusUtil under "errorLog". call then runs as an Rx OnSubscribe,
 * reads those fields, appends the text to the file and removes that key.
 */
package com.telvadex.studentwork.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.telvadex.studentwork.entity.RxNextDataEntity;
import com.telvadex.studentwork.entity.UploadFileEntity;
import com.telvadex.studentwork.overall.OverallData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class FileUtil implements Observable.OnSubscribe<RxNextDataEntity> {

    private static final String TAG = "FileUtil";
    private String mfile_name;
    private String mdir_name;
    /**
     * Written by saveErrorLog and read later by call, so each call writes whatever the most recent
     * saveErrorLog stored.
     */
    private String errorDirName;
    private String errorFileName;
    private byte[] errorData;
    private byte[] mdata;


    /**
     * Creates dir_name with its parents and, when file_name is non-empty, an empty file at
     * dir_name + file_name; anything that already exists is left as it is. The returned path is
     * that same concatenation whether or not creation succeeded, and failures are only logged.
     * Example: ("/sd/log/", "a.txt") gives "/sd/log/a.txt", but ("/sd/log", "a.txt") gives
     * "/sd/loga.txt".
     */
    public static String createMkdirsFile(String dir_name, String file_name) {
        try {

            File dir = new File(dir_name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!TextUtils.isEmpty(file_name)) {
                File file = new File(dir_name + file_name);
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("createFileException3", dir_name + "---" + file_name + e.getMessage());
        }
        return dir_name + file_name;
    }

    /**
     * Does nothing while OverallData.exceptionSwitch is off. dir_name is resolved under
     * OverallData.sdkPath, and the text gets a fixed banner prefix before it is encoded with the
     * platform default charset.
     */
    public void saveErrorLog(String dir_name, String file_name,String data) {
        if (OverallData.exceptionSwitch){
            this.errorDirName = OverallData.sdkPath + dir_name;
            this.errorFileName = file_name;
            errorData=("-------------------------错误log-------------------------"+data).getBytes();
            LogUtils.i("succeedData",dir_name+"-----"+file_name+"----"+data);
            // Only hands this object to RxBusUtil under the "errorLog" key; the actual file write
            // happens in call, which reads the fields set above.
            RxBusUtil.getIncetanc().setRxUtil(this, null,"errorLog");
        }
    }

    /**
     * Walks the tree depth-first and returns the absolute path of every file. Directories are
     * added only when isAddLevelDir is true, and each one comes before its own contents. A missing
     * path or a plain file yields an empty list.
     */
    public static List<String> getDirAllFile(String dir_name, boolean isAddLevelDir) {
        List<String> fileNameList = new ArrayList<>();
        File dir = new File(dir_name);
        if (!dir.isFile() && dir.exists()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    if (isAddLevelDir) {
                        fileNameList.add(file.getAbsolutePath());
                    }
                    fileNameList.addAll(getDirAllFile(file.getAbsolutePath(), isAddLevelDir));
                } else {
                    fileNameList.add(file.getAbsolutePath());
                }
            }
        }
        return fileNameList;
    }

    public static boolean renameFile(String oldName, String newName) {
        File oldFile = new File(oldName);
        File newFile = new File(newName);
        return oldFile.renameTo(newFile);
    }

    /**
     * Copies oldPath to newPath and creates missing parent directories first; the source stays in
     * place. Returns false if the source is missing or if any step throws.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                return false;
            }
            int i;
            byte[] buffer = new byte[1024];
            // Splits at the last "/": "/sd/out/a.jpg" gives dirPath "/sd/out/" and name "a.jpg".
            // With no "/" at all, dirPath is empty and the whole string becomes the name.
            // createMkdirsFile creates an empty target, which the stream below then overwrites.
            String dirPath = newPath.substring(0, newPath.lastIndexOf("/") + 1);
            String dirName = newPath.substring(newPath.lastIndexOf("/") + 1, newPath.length());
            File newFile = new File(createMkdirsFile(dirPath, dirName));
            inputStream = new FileInputStream(oldFile);
            outputStream = new FileOutputStream(newFile);
            while ((i = inputStream.read(buffer)) > -1) {
                outputStream.write(buffer, 0, i);
            }
            inputStream.close();
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("转移文件", "复制文件false" + e.getMessage());
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends errorData to errorDirName + errorFileName and creates the directory and file as
     * needed. If the existing file is over 1024*1024*1024 bytes (1 GiB), it is deleted first, so
     * the append starts a new file. Write failures are only logged, and in every case the
     * "errorLog" subscription is removed afterwards. The subscriber itself receives no events.
     */
    @Override
    public void call(Subscriber<? super RxNextDataEntity> subscriber) {
        FileOutputStream writer1 = null;
        String path = createMkdirsFile(errorDirName, errorFileName);
        if (new File(path).exists()) {
            if (new File(path).length() > (1024 * 1024 * 1024)) {
                new File(path).delete();
            }
        }
        try {
            // The true flag opens the file in append mode, so successive error logs pile up in one
            // file.
            writer1 = new FileOutputStream(path, true);
            writer1.write(errorData);
            writer1.flush();
            writer1.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("succeedData",e.getMessage());
        } finally {
            try {
                if (writer1 != null) {
                    writer1.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RxBusUtil.getIncetanc().unsubscribe("errorLog");
        LogUtils.i("succeedData",new File(path).exists()+"---"+new File(path).getName()+"---"+new File(path).length());

    }

    /**
     * Moves a file by copying oldPaths to newPaths and then deleting the source. Returns 0 on
     * success, or -1 if opening, reading or writing throws, in which case the source is kept.
     * Unlike copyFile, it does not create the destination directory.
     */
    public int copySdcardFile(String oldPaths, String newPaths) {
        InputStream fosfrom = null;
        OutputStream fosto = null;
        try {

            fosfrom = new FileInputStream(oldPaths);
            fosto = new FileOutputStream(newPaths);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();

            //删除原文件（进行剪切）
            File file = new File(oldPaths);
            file.delete();
            LogUtils.i("copyFile", "转移文件成功");
            return 0;

        } catch (Exception ex) {
            LogUtils.i("copyFile", "" + ex);
            try {
                if (fosfrom != null) {
                    fosfrom.close();
                }
                if (fosto != null) {
                    fosto.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    }


    /**
     * 将位图以JPEG格式保存到文件
     *
     * @param bmp 位图
     * @return 路径，失败时为空字符串
     */
    public static String saveBitmap(Bitmap bmp, String path, String name) {
        // Becomes the absolute path only once the stream is written and closed without an
        // exception, and otherwise stays empty. The target is path + name, so path needs a
        // trailing separator, and an existing file with that name is overwritten.
        String savePath = "";
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File cameraFile = new File(path + name);
            FileOutputStream fos = new FileOutputStream(cameraFile);
            //JPEG质量100
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            savePath = cameraFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return savePath;
    }

    /**
     * 删除文件或文件夹及文件夹下所有子文件
     */
    public static void deleteFile(File file) {
        // Children are deleted before the directory itself, because File.delete does not remove a
        // non-empty directory. The delete results are only logged.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                FileUtil.deleteFile(files[i]);
            }
            LogUtils.i("deleteFile2", file.delete() + "");
        } else {
            if (file.exists()) {
                LogUtils.i("deleteFile3", file.delete() + "");
            }
        }
    }

    /**
     * 未上传的文件夹超过16G时删除整个文件夹
     */
    public static void deleteUnloadHistoryFile(File unloadDir) {
        // The 16L keeps the product in long arithmetic, since 16*1024*1024*1024 in int overflows
        // to 0. The threshold is 17,179,869,184 bytes, and only a strictly larger total deletes
        // the tree, unloadDir included.
        long size = getFolderSize(unloadDir);
        if (size > 16L * 1024 * 1024 * 1024) {
            deleteFile(unloadDir);
        }
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(java.io.File file) {
        // Sums file lengths recursively. If listFiles returns null, as it does for a plain file or
        // an unreadable directory, the resulting exception is caught and the size counted so far
        // is returned, so a plain file reports 0.
        long size = 0;
        try {
            java.io.File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 按"|"拆分文件列表
     */
    public static List<String> addFiles(String upList) {
        // Example: "a|b|c" gives [a, b, c] and "a" gives [a]. Because String.split drops trailing
        // empty strings, "a|" splits into one element and is added unchanged as "a|".
        List<String> fileList = new ArrayList<>();
        if (upList.split("\\|").length > 1) {
            for (int i = 0; i < upList.split("\\|").length; i++) {
                fileList.add(upList.split("\\|")[i]);
            }
        } else {
            fileList.add(upList);
        }
        return fileList;
    }

    /**
     * 获取文件夹下的最后一个文件，没有则返回null
     */
    public static File getFileInfo(File parentFole) {

        // "Last" follows listFiles order, which File does not guarantee to be sorted. A missing or
        // non-directory parent also yields null, because listFiles returns null there.
        File[] files = parentFole.listFiles();
        if (files != null && files.length > 0) {

            return files[files.length - 1];
        } else {
            return null;
        }
    }

    /**
     * 查找带Upload标记的文件，没有则返回name+"Upload0"的文件对象
     */
    public static File getUploadFlagFile(String path, String name) {
        // Returns the first entry whose name contains name + "Upload". If there is none, a File
        // for path + name + "Upload0" is returned, meaning zero bytes recorded, but it is not
        // created on disk.
        File[] logFiless = new File(path).listFiles();

        if (logFiless != null && logFiless.length > 0) {

            for (int i = 0; i < logFiless.length; i++) {

                if (logFiless[i].getName().contains(name + "Upload")) {
                    return logFiless[i];
                }
            }
        }
        return new File(path + name + "Upload0");

    }

    // 标记文件名中"Upload"后面是已上传的字节数，原文件比它大的才需要继续上传
    public static List<UploadFileEntity> getUploadFile(File parent, String upLoadName) {
        // Example: the marker "rec1Upload300" parses to 300, and removing "Upload300" from its
        // absolute path gives the data file "rec1". That file is listed only if it is longer than
        // 300 bytes. A matching name without digits after "Upload" throws out of this method.
        List<UploadFileEntity> uploadFileEntities = new ArrayList<>();
        File[] logFiles = parent.listFiles();
        if (logFiles != null && logFiles.length > 0) {
            for (int i = 0; i < logFiles.length; i++) {
                if (logFiles[i].getName().contains(upLoadName)) {
                    long uploadSize = Long.parseLong(logFiles[i].getName().split("Upload")[1]);
                    File mFile = new File(logFiles[i].getAbsolutePath().replace("Upload" + uploadSize, ""));
                    if (mFile.length() > uploadSize) {
                        UploadFileEntity entity = new UploadFileEntity();
                        entity.setUploadFile(mFile);
                        entity.setInfoFile(logFiles[i]);
                        uploadFileEntities.add(entity);
                    }
                }
            }
        }
        return uploadFileEntities;
    }
}

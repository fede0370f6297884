package com.telvadex.studentwork.entity;

import java.io.File;

/**
 * A pen data file still to upload and its "<name>Upload<bytes sent>" info file.
 */
public class UploadFileEntity {
    private File uploadFile;
    private File infoFile;

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public File getInfoFile() {
        return infoFile;
    }

    public void setInfoFile(File infoFile) {
        this.infoFile = infoFile;
    }
}

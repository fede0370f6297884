/*
 * Stores pen-written homework records in one local SQLite table so they can be saved, read back
 * and marked as uploaded. One shared helper from getSQLiteBaseUtil opens the database
 * "uploadPenData", and onCreate runs the create statement on first open. Each data method opens
 * the writable database on its first call and keeps it in a field for later calls. insertData
 * writes a ChirographyDataRealm row, getData and getData2 turn a query into ChirographyDataRealm
 * or ChirographyDataRealm2 lists, update sets one row's upload column to "true", and delete
 * empties the table.
 */
package com.telvadex.studentwork.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvadex.studentwork.entity.realm.ChirographyDataRealm;
import com.telvadex.studentwork.entity.realm.ChirographyDataRealm2;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

public class SQLiteBaseUtil extends SQLiteOpenHelper {
    /**
     * Opened by whichever data method runs first, then reused by all of them; the shown methods
     * never close it.
     */
    private SQLiteDatabase db;
    /**
     * The instance keeps the Context of the first caller; Contexts passed on later calls are not
     * used.
     */
    private static SQLiteBaseUtil sqLiteBaseUtil;
    /**
     * uploadData takes this name once, when the class is loaded, so a later change reaches queries
     * but not the create statement.
     */
    public static String tableName = "upload_pen_data";

    private SQLiteBaseUtil(Context context){
        // No cursor factory, schema version 1; getWritableDatabase compares this version with the
        // stored one to decide whether onCreate or onUpgrade runs.
        super(context, "uploadPenData",null,1);
    }

    public static SQLiteBaseUtil getSQLiteBaseUtil(Context context){
        if(sqLiteBaseUtil == null){
            sqLiteBaseUtil = new SQLiteBaseUtil(context);
        }
        return sqLiteBaseUtil;
    }

    /**
     * id autoincrements, so inserts leave it out. It is read back by getData and getData2 and is
     * the key for update. insertData never sets upload, so new rows hold null there until update
     * writes "true".
     */
    public static final String uploadData = "create table " + tableName +" (id integer primary key autoincrement," +
            "categoryId integer," +
            "upload text," +
            "userId integer," +
            "subjectId integer," +
            "penBluetoothAddress text," +
            "homeworkType integer," +
            "homeworkTime text," +
            "homeworkImagePageId integer," +
            "homeworkId integer," +
            "dataWriteTime long," +
            "dataPageId integer," +
            "dataSource integer," +
            "dataType integer," +
            "dataUploadSource integer," +
            "dataUploadType integer," +
            "dataWriteStartTime text," +
            "dataWriteEndTime text," +
            "dataContent text)";

    public String sqlPath = OverallData.sdkPath + getClass().getPackage() + "/uploadData";

    @Override
    public void onCreate(SQLiteDatabase db){
        // Runs only when the database file does not exist yet, so the table is created once per
        // install.
        db.execSQL(uploadData);
    }

    /**
     * Copies every column except id and upload from the record; SQLite assigns id, and upload
     * stays null.
     */
    public void insertData(ChirographyDataRealm realm){
        if(db == null){
            db = this.getWritableDatabase();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("dataPageId",realm.getDataPageId());
        contentValues.put("dataWriteStartTime",realm.getDataWriteStartTime());
        contentValues.put("categoryId",realm.getCategoryId());
        contentValues.put("dataContent",realm.getDataContent());
        contentValues.put("dataSource",realm.getDataSource());
        contentValues.put("dataType",realm.getDataType());
        contentValues.put("dataUploadSource",realm.getDataUploadSource());
        contentValues.put("dataUploadType",realm.getDataUploadType());
        contentValues.put("dataWriteEndTime",realm.getDataWriteEndTime());
        contentValues.put("dataWriteTime",realm.getDataWriteTime());
        contentValues.put("homeworkId",realm.getHomeworkId());
        contentValues.put("homeworkImagePageId",realm.getHomeworkImagePageId());
        contentValues.put("homeworkTime",realm.getHomeworkTime());
        contentValues.put("homeworkType",realm.getHomeworkType());
        contentValues.put("penBluetoothAddress",realm.getPenBluetoothAddress());
        contentValues.put("subjectId",realm.getSubjectId());
        contentValues.put("userId",realm.getUserId());
        // SQLiteDatabase.insert reports a failed insert by returning -1 instead of throwing.
        db.insert(tableName,null,contentValues);
        contentValues.clear();
    }
    /**
     * Replaced by a new list on each getData call and also returned, so a caller's earlier result
     * is not changed by later queries.
     */
    public List<ChirographyDataRealm> sqlData;

    /**
     * The arguments go straight to SQLiteDatabase.query: strings is the column list (null for
     * all), sqlName the WHERE clause with ? placeholders, and sqlIF the values bound to them. For
     * example, getData(null, "userId = ?", new String[]{"7"}) returns every row of user 7.
     */
    public List<ChirographyDataRealm> getData(String[] strings,String sqlName,String[] sqlIF){
        if(db == null){
            db = this.getWritableDatabase();
        }
        sqlData = new ArrayList<>();
        Cursor cursor = db.query(tableName,strings,sqlName,sqlIF,null,null,null);
        // A query with no rows returns an empty list, not null.
        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                for(int i = 0;i<cursor.getCount();i++){
                    ChirographyDataRealm chirographyDataRealm = new ChirographyDataRealm();
                    // Columns are matched by name, not position, and only columns in the cursor
                    // are copied, so a narrower column list leaves the other fields at the
                    // record's defaults.
                    for(int j = 0;j < cursor.getColumnCount();j++){
                        if(cursor.getColumnName(j).equals("upload")){
                        }
                        if(cursor.getColumnName(j).equals("categoryId")){
                            chirographyDataRealm.setCategoryId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataWriteEndTime")){
                            chirographyDataRealm.setDataWriteEndTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("dataWriteTime")) {
                            chirographyDataRealm.setDataWriteTime(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataContent")) {
                            chirographyDataRealm.setDataContent(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("penBluetoothAddress")) {
                            chirographyDataRealm.setPenBluetoothAddress(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("homeworkType")) {
                            chirographyDataRealm.setHomeworkType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkImagePageId")) {
                            chirographyDataRealm.setHomeworkImagePageId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkId")) {
                            chirographyDataRealm.setHomeworkId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataWriteStartTime")) {
                            chirographyDataRealm.setDataWriteStartTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("dataUploadSource")) {
                            chirographyDataRealm.setDataUploadSource(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataPageId")) {
                            chirographyDataRealm.setDataPageId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataSource")) {
                            chirographyDataRealm.setDataSource(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataType")) {
                            chirographyDataRealm.setDataType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataUploadType")) {
                            chirographyDataRealm.setDataUploadType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("userId")) {
                            chirographyDataRealm.setUserId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkTime")) {
                            chirographyDataRealm.setHomeworkTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("subjectId")) {
                            chirographyDataRealm.setSubjectId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("id")) {
                            chirographyDataRealm.setId(cursor.getInt(j));
                        }
                    }
                    // Moves to the next row after each record; the loop runs getCount times, so
                    // every row is read exactly once.
                    sqlData.add(chirographyDataRealm);
                    cursor.moveToNext();
                }
            }
        }
        // Closed whether or not any rows were found.
        cursor.close();
        return sqlData;
    }

    public List<ChirographyDataRealm2> sqlData2;

    /**
     * Runs the same query and name-based mapping as getData, but builds ChirographyDataRealm2
     * records and also copies the upload column, so callers can tell which rows update has marked;
     * categoryId is not copied here.
     */
    public List<ChirographyDataRealm2> getData2(String[] strings,String sqlName,String[] sqlIF){
        if(db == null){
            db = this.getWritableDatabase();
        }
        sqlData2 = new ArrayList<>();
        Cursor cursor = db.query(tableName,strings,sqlName,sqlIF,null,null,null);
        if(cursor.getCount()>0){
            if(cursor.moveToFirst()){
                for(int i = 0;i<cursor.getCount();i++){
                    ChirographyDataRealm2 chirographyDataRealm = new ChirographyDataRealm2();
                    for(int j = 0;j < cursor.getColumnCount();j++){
                        // This check sits outside the else-if chain below; a column has only one
                        // name, so at most one branch sets a field.
                        if(cursor.getColumnName(j).equals("upload")){
                            chirographyDataRealm.setUpload(cursor.getString(j));
                        }
                        if(cursor.getColumnName(j).equals("dataWriteEndTime")){
                            chirographyDataRealm.setDataWriteEndTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("dataWriteTime")) {
                            chirographyDataRealm.setDataWriteTime(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataContent")) {
                            chirographyDataRealm.setDataContent(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("penBluetoothAddress")) {
                            chirographyDataRealm.setPenBluetoothAddress(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("homeworkType")) {
                            chirographyDataRealm.setHomeworkType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkImagePageId")) {
                            chirographyDataRealm.setHomeworkImagePageId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkId")) {
                            chirographyDataRealm.setHomeworkId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataWriteStartTime")) {
                            chirographyDataRealm.setDataWriteStartTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("dataUploadSource")) {
                            chirographyDataRealm.setDataUploadSource(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataPageId")) {
                            chirographyDataRealm.setDataPageId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataSource")) {
                            chirographyDataRealm.setDataSource(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataType")) {
                            chirographyDataRealm.setDataType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("dataUploadType")) {
                            chirographyDataRealm.setDataUploadType(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("userId")) {
                            chirographyDataRealm.setUserId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("homeworkTime")) {
                            chirographyDataRealm.setHomeworkTime(cursor.getString(j));
                        }else if(cursor.getColumnName(j).equals("subjectId")) {
                            chirographyDataRealm.setSubjectId(cursor.getInt(j));
                        }else if(cursor.getColumnName(j).equals("id")) {
                            chirographyDataRealm.setId(cursor.getInt(j));
                        }
                    }
                    sqlData2.add(chirographyDataRealm);
                    cursor.moveToNext();
                }
            }
        }
        cursor.close();
        return sqlData2;
    }

    /**
     * For example, update(12) binds "12" to "id = ?" and writes "true" to that row's upload
     * column; an id with no row changes nothing.
     */
    public void update(int id){
        if(db == null){
            db = this.getWritableDatabase();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("upload","true");
        db.update(tableName,contentValues,"id = ?",new String[]{""+id});
    }

    public void delete(){
        if(db == null){
            db = this.getWritableDatabase();
        }
        // A null WHERE clause deletes every row but keeps the table, so later inserts need no
        // onCreate.
        db.delete(tableName,null,null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db,int a,int b){

    }

}

/*
 * Stores locked-folder records in a single SQLite table, one row per folder with its paths,
 * password, hint and security question and answer. Rows are added with insertFolder, removed by id
 * with deleteFolder and read back as FolderInfo objects by loadFolders, newest id first.
 */
package app.locker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.unlock.model.FolderInfo;

import java.util.ArrayList;

public class FolderDbHelper extends SQLiteOpenHelper {

    public FolderDbHelper(Context context) {
        // Database version 1; raising this number makes the framework run onUpgrade on existing
        // installs.
        super(context, "FolLocker.db" , null , 1);
    }

    /**
     * SQLite assigns the integer primary key id itself, since insertFolder never sets it. onCreate
     * runs on the first database open, after this field is already initialized.
     */
    public String createTableSql = "CREATE TABLE FolderMaster ( id integer primary key, name text, old_path text" +
            ", prefix_path text, sec_que text, sec_ans text, hint text, pwd text )";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every stored folder record whenever the version changes.
        db.execSQL("DROP TABLE IF EXISTS FolderMaster");
        db.execSQL(createTableSql);
    }

    public long insertFolder(FolderInfo folder) {
        ContentValues values = new ContentValues();
        values.put("name", folder.name);
        values.put("old_path", folder.oldPath);
        values.put("prefix_path", folder.prefixPath);
        values.put("sec_que", folder.securityQuestion);
        values.put("sec_ans", folder.securityAnswer);
        values.put("hint", folder.hint);
        values.put("pwd", folder.password);
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("FolderMaster", null, values);
    }

    public Integer deleteFolder(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns how many rows matched, so 0 means no folder had this id.
        return db.delete("FolderMaster", "id = ? ", new String[] { id });
    }

    public ArrayList<FolderInfo> loadFolders() {

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from FolderMaster ORDER BY id DESC;";
        Cursor res = db.rawQuery( selectQuery, null );

        // On an empty table moveToFirst finds no row and isAfterLast is already true, so an empty
        // list is returned.
        res.moveToFirst();
        ArrayList<FolderInfo> array_list = new ArrayList<>();

        while(!res.isAfterLast()) {

            FolderInfo folterINFO = new FolderInfo();

            folterINFO.id = res.getString(res.getColumnIndex("id"));
            folterINFO.name = res.getString(res.getColumnIndex("name"));
            folterINFO.oldPath = res.getString(res.getColumnIndex("old_path"));
            folterINFO.prefixPath = res.getString(res.getColumnIndex("prefix_path"));
            folterINFO.password = res.getString(res.getColumnIndex("pwd"));
            folterINFO.hint = res.getString(res.getColumnIndex("hint"));
            folterINFO.securityQuestion = res.getString(res.getColumnIndex("sec_que"));
            folterINFO.securityAnswer = res.getString(res.getColumnIndex("sec_ans"));

            array_list.add(folterINFO);
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

}

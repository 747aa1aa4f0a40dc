// Stand-in for the bug-reporting SDK's database open helper (its artifact is not served): the SDK's
// SQLite file at schema version 32, with the tables its stores read and write. An older or newer
// file goes through the code's destructive fallback (MigrationRunner.run(3, db): drop and recreate).
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.helpers.SdkLogger;
import app.migration3.MigrationRunner;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "instabug.db";
    public static final int DATABASE_VERSION = 32;

    public static DatabaseOpenHelper instance;

    public static final String[] TABLES = {
            "user", "user_attributes_table", "session_table", "instabug_logs", "network_logs", "bugs_table",
            "attachments", "crashes_table", "anrs_table", "sdk_event", "sdk_api", "experiments_table",
            "announcement_table", "announcement_assets_table", "surveys_table", "non_fatal_occurrence", "non_fatal"};

    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS user ( uuid TEXT PRIMARY KEY,session_count INTEGER,last_seen INTEGER DEFAULT 0 )",
            "CREATE TABLE IF NOT EXISTS user_attributes_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT,value TEXT,uuid TEXT,is_anonymous INTEGER,type INTEGER DEFAULT 0,UNIQUE (key,uuid) )",
            "CREATE TABLE IF NOT EXISTS session_table ( session_id TEXT PRIMARY KEY,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER,production_usage TEXT )",
            "CREATE TABLE IF NOT EXISTS instabug_logs ( _id INTEGER PRIMARY KEY,log_message TEXT,log_level TEXT,log_date TEXT )",
            "CREATE TABLE IF NOT EXISTS network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER )",
            "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
            "CREATE TABLE IF NOT EXISTS attachments ( _id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,local_path TEXT,url TEXT,type TEXT,attachment_state TEXT,video_encoded INTEGER,duration TEXT,report_id TEXT )",
            "CREATE TABLE IF NOT EXISTS crashes_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,crash_message TEXT,crash_state TEXT,attachments_count INTEGER,handled INTEGER,retry_count INTEGER,threads_details TEXT )",
            "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
            "CREATE TABLE IF NOT EXISTS sdk_event ( event_key TEXT PRIMARY KEY,event_count INTEGER )",
            "CREATE TABLE IF NOT EXISTS sdk_api ( api_name TEXT PRIMARY KEY,api_count INTEGER,is_deprecated INTEGER,api_parameters TEXT,api_timestamp INTEGER )",
            "CREATE TABLE IF NOT EXISTS experiments_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT UNIQUE )",
            "CREATE TABLE IF NOT EXISTS announcement_table ( announcement_id INTEGER PRIMARY KEY,announcement_title TEXT,announcement_type INTEGER,announcement TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER DEFAULT 0,isCancelled INTEGER,eventIndex INTEGER,isAlreadyShown INTEGER,paused INTEGER,announceAssetsStatus INTEGER,targetAudiences TEXT,conditions_operator TEXT,isLocalized INTEGER,supportedLocales TEXT,currentLocale TEXT )",
            "CREATE TABLE IF NOT EXISTS announcement_assets_table ( asset_id TEXT,announcement_item_id INTEGER,asset_path TEXT )",
            "CREATE TABLE IF NOT EXISTS surveys_table ( survey_id INTEGER PRIMARY KEY,survey TEXT,sessionCounter INTEGER,isDismissible BOOLEAN DEFAULT 1 )",
            "CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER)",
            "CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )"};

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static void createTables(SQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    public static void dropTables(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SdkLogger.logError("Did not migrate from v" + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
        MigrationRunner.run(3, db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}

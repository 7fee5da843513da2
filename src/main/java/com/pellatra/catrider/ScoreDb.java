/*
 * Stores one score record per table and answers high-score checks against it. Writers first call
 * isContent or isContent(String): when the table already has a row they run an UPDATE with no
 * WHERE clause, otherwise an INSERT, so a table filled only through these methods holds at most
 * one row. The isHighScore methods compare a new score with that row, and the getLatest methods
 * read it back as text.
 */
package com.pellatra.catrider;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * Keeps scores in four tables, scoreTb and scoreTb1 to scoreTb3, each with a score and a nama
 * column. onCreate does nothing, so a table exists only after its CreateTable method has run, and
 * every other method needs that first. Each method opens its own helper and closes its cursor and
 * the database before it returns.
 */
public class ScoreDb extends SQLiteOpenHelper {
	
	/**
	 * Database file name given to the SQLiteOpenHelper constructor; all four tables live in this
	 * one file.
	 */
	private static final String DBNAME = "jhfhtc";
	/**
	 * Base table name; the other three tables append "1", "2" or "3" to it, as in scoreTb2.
	 */
	private static final String SCORE_TABLE_NAME = "scoreTb";
	/**
	 * Reassigned by every method, so these fields only hold the helper and connection opened by
	 * the latest call.
	 */
	private SQLiteDatabase MyDb;
	private ScoreDb MyDbHelper;
	private final Context MyContext;

	public ScoreDb(Context context) {
		// Version 2 with empty onCreate and onUpgrade means opening the file never changes the
		// schema; tables come only from the CreateTable methods.
		super(context, DBNAME, null, 2);
		this.MyContext = context;	
	}

	
	// method untuk membuat tabel data score
	public ScoreDb CreateTable() throws SQLException {
		// Opens through a new helper instance rather than this one; a writable connection is
		// needed to run CREATE TABLE.
		MyDbHelper	= new ScoreDb(MyContext);
		MyDb		= MyDbHelper.getWritableDatabase();
	    
	    // IF NOT EXISTS leaves an existing table and its rows unchanged, so calling this again
	    // does nothing.
	    MyDb.execSQL("CREATE TABLE IF NOT EXISTS " + SCORE_TABLE_NAME + 
	    			"(score INTEGER, nama VARCHAR(20))");
	    MyDb.close();
		return this;	    
	}
	
	
	/**
	 * Same steps as CreateTable with suffix 1; CreateTable2 and CreateTable3 repeat them for
	 * suffixes 2 and 3.
	 */
	public ScoreDb CreateTable1() throws SQLException {
		MyDbHelper	= new ScoreDb(MyContext);
		MyDb		= MyDbHelper.getWritableDatabase();
	    
	    MyDb.execSQL("CREATE TABLE IF NOT EXISTS " + SCORE_TABLE_NAME + "1" + 
	    			"(score INTEGER, nama VARCHAR(20))");
	    MyDb.close();
		return this;	    
	}
	
	public ScoreDb CreateTable2() throws SQLException {
		MyDbHelper	= new ScoreDb(MyContext);
		MyDb		= MyDbHelper.getWritableDatabase();
	    
	    MyDb.execSQL("CREATE TABLE IF NOT EXISTS " + SCORE_TABLE_NAME + "2" + 
	    			"(score INTEGER, nama VARCHAR(20))");
	    MyDb.close();
		return this;	    
	}
	
	
	public ScoreDb CreateTable3() throws SQLException {
		MyDbHelper	= new ScoreDb(MyContext);
		MyDb		= MyDbHelper.getWritableDatabase();
	    
	    MyDb.execSQL("CREATE TABLE IF NOT EXISTS " + SCORE_TABLE_NAME + "3" + 
	    			"(score INTEGER, nama VARCHAR(20))");
	    MyDb.close();
		return this;	    
	}
	// method untuk membandingkan skor:
		// mengembalikan true jika tidak ada skor
		// di database yang lebih besar dari skor yang didapat
		public boolean isHighScore(int score) {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			// Looks for any stored score strictly above the new one. With 120 stored, a score of
			// 100 finds that row and returns false, while 120 or 150 finds none and returns true,
			// so a tie counts as a high score. An empty table, or a row whose score is NULL, also
			// gives true.
			Cursor cur = MyDb.rawQuery("SELECT score FROM " + 
										SCORE_TABLE_NAME +
										" WHERE score > "	 + score, null);
			// Only whether a first row exists matters; its value is never read.
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return false;
			} else {
				cur.close();
				MyDb.close();
				return true;
			}
		}
		/**
		 * Same check against scoreTb1; isHighScore2 and isHighScore3 do it for scoreTb2 and
		 * scoreTb3.
		 */
		public boolean isHighScore1(int score) {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " + 
										SCORE_TABLE_NAME +
										"1" + " WHERE score > "	 + score, null);
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return false;
			} else {
				cur.close();
				MyDb.close();
				return true;
			}
		}
		
		public boolean isHighScore2(int score) {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " + 
										SCORE_TABLE_NAME +
										"2" + " WHERE score > "	 + score, null);
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return false;
			} else {
				cur.close();
				MyDb.close();
				return true;
			}
		}
		public boolean isHighScore3(int score) {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " + 
										SCORE_TABLE_NAME +
										"3" + " WHERE score > "	 + score, null);
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return false;
			} else {
				cur.close();
				MyDb.close();
				return true;
			}
		}
		
		
		// metode untuk memeriksa ada-tidak data dalam table
		public boolean isContent() {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			// True when scoreTb has at least one row, whatever its columns hold; insertNama and
			// insertScore use this to choose UPDATE or INSERT.
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
									   SCORE_TABLE_NAME, null);
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return true;
			} else {
				cur.close();
				MyDb.close();
				return false;
			}
		}	
		
		
		/**
		 * The argument is appended to the base table name, so "2" checks scoreTb2; insertScore1 to
		 * insertScore3 pass "1" to "3".
		 */
		public boolean isContent(String nama) {
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
									   SCORE_TABLE_NAME + nama, null);
			if (cur.moveToNext()) {
				cur.close();
				MyDb.close();
				return true;
			} else {
				cur.close();
				MyDb.close();
				return false;
			}
		}	
		
//		metode untuk memanggil data score dengan logika 
//		jika tidak terdapat data pada table maka
//		akan mengembalikan "0";
		public String getLatestScore() {
			String score;
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			// No ORDER BY, so this reads the first row the query returns; with the single row the
			// write methods keep, that is the stored score. After insertScore(150) this returns
			// "150"; on an empty table it returns "0".
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
										SCORE_TABLE_NAME, null);
			if (cur.moveToNext()) {
				score = cur.getString(0);
				cur.close();
				MyDb.close();
			} else {
				score = "0";
				cur.close();
				MyDb.close();
			}
			return score;	
		}
		
		
		/**
		 * Same read from scoreTb1; getLatestScore2 and getLatestScore3 use scoreTb2 and scoreTb3.
		 */
		public String getLatestScore1() {
			String score;
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
										SCORE_TABLE_NAME+"1", null);
			if (cur.moveToNext()) {
				score = cur.getString(0);
				cur.close();
				MyDb.close();
			} else {
				score = "0";
				cur.close();
				MyDb.close();
			}
			return score;	
		}
		
		
		public String getLatestScore2() {
			String score;
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
										SCORE_TABLE_NAME+"2", null);
			if (cur.moveToNext()) {
				score = cur.getString(0);
				cur.close();
				MyDb.close();
			} else {
				score = "0";
				cur.close();
				MyDb.close();
			}
			return score;	
		}
		
		public String getLatestScore3() {
			String score;
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			Cursor cur = MyDb.rawQuery("SELECT score FROM " +
										SCORE_TABLE_NAME+"3", null);
			if (cur.moveToNext()) {
				score = cur.getString(0);
				cur.close();
				MyDb.close();
			} else {
				score = "0";
				cur.close();
				MyDb.close();
			}
			return score;	
		}
		public String getLatestName() {
			String name;
			MyDbHelper = new ScoreDb(MyContext);
			MyDb = MyDbHelper.getReadableDatabase();
			// Reads nama from the first row of scoreTb and returns "0" when the table is empty,
			// the same placeholder the score readers use.
			Cursor cur = MyDb.rawQuery("SELECT nama FROM " +
										SCORE_TABLE_NAME, null);
			if (cur.moveToNext()) {
				name = cur.getString(0);
				cur.close();
				MyDb.close();
			} else {
				name = "0";
				cur.close();
				MyDb.close();
			}
			return name;	
		}
		
//		method untuk memasukan nilai name
		public ScoreDb insertNama (String nama) {
			
			// Checking for a row first makes the name replace the stored one instead of adding a
			// second row.
			if (isContent()) {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				// No WHERE clause, so every row in scoreTb gets the new name.
				String sql = "UPDATE "+SCORE_TABLE_NAME +
				             " SET nama=?";
				SQLiteStatement m = MyDb.compileStatement(sql);
				// String.valueOf turns a null name into the text "null" rather than binding SQL
				// NULL.
				m.bindString(1, String.valueOf(nama));
				m.executeInsert();
				MyDb.close();
			} else {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				// Creates the row with only nama set; its score stays NULL until insertScore
				// updates it.
				String sql = "INSERT INTO " + SCORE_TABLE_NAME + 
				             " (nama) VALUES (?)";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.bindString(1, String.valueOf(nama));
				m.executeInsert();
				MyDb.close();
			}
			return this;
		}
		
//		method untuk memasukan nilai score 
		public ScoreDb insertScore (int score) {
			
			// Updates the existing row when there is one, otherwise inserts a row with only score
			// set and nama left NULL.
			if (isContent()) {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "UPDATE "+SCORE_TABLE_NAME +
				             " SET score='"+score+"'";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			} else {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "INSERT INTO " + SCORE_TABLE_NAME + 
				             " (score) VALUES ('" + score + "')";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			}
			return this;
		}
		
		public ScoreDb insertScore1 (int score) {
			
			// Same single-row write as insertScore for scoreTb1, with isContent("1") picking
			// UPDATE or INSERT; insertScore2 and insertScore3 do this for tables 2 and 3.
			if (isContent("1")) {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "UPDATE "+SCORE_TABLE_NAME +"1"+
				             " SET score='"+score+"'";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			} else {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "INSERT INTO " + SCORE_TABLE_NAME+"1" + 
				             " (score) VALUES ('" + score + "')";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			}
			return this;
		}
		
		public ScoreDb insertScore2 (int score) {
			
			if (isContent("2")) {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "UPDATE "+SCORE_TABLE_NAME +"2"+
				             " SET score='"+score+"'";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			} else {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "INSERT INTO " + SCORE_TABLE_NAME+"2" + 
				             " (score) VALUES ('" + score + "')";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			}
			return this;
		}
		
		public ScoreDb insertScore3 (int score) {
			
			if (isContent("3")) {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "UPDATE "+SCORE_TABLE_NAME +"3"+
				             " SET score='"+score+"'";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			} else {
				MyDbHelper = new ScoreDb(MyContext);
				MyDb = MyDbHelper.getReadableDatabase();
				String sql = "INSERT INTO " + SCORE_TABLE_NAME+"3" + 
				             " (score) VALUES ('" + score + "')";
				SQLiteStatement m = MyDb.compileStatement(sql);
				m.executeInsert();
				MyDb.close();
			}
			return this;
		}
		

	
	
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	/**
	 * Empty, so a change of version number leaves existing tables and rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}

/*
 * Implements DatabaseClass for schema version 1, which has one table, BookmarkTable.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, then passes it to the configured SQLite helper factory. onOpen stores the live
 * connection and starts the invalidation tracker, which createInvalidationTracker limits to
 * BookmarkTable. bookmarkDao lazily creates one BookmarkDaoImpl bound to this database and reuses
 * it after that.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel;

import android.content.Context;

import bookmark.BookmarkDao;
import bookmark.BookmarkDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseClass_Impl extends DatabaseClass {
  // Created on the first bookmarkDao call and reused after that; volatile so the unlocked read in
  // bookmarkDao sees a fully constructed object.
  public volatile BookmarkDaoImpl _bookmarkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version, 1; RoomOpenHelper calls its hooks as the file
    // is created, opened or migrated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names keep their spelling ("mainTital", "adAvailabality"). onValidateSchema
        // compares columns by name, so a rename must change both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkTable` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainTital` TEXT, `PageURL` TEXT, `currentPageNo` INTEGER NOT NULL, `adAvailabality` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash, which equals the first hash passed to RoomOpenHelper
        // below; later opens compare against it. INSERT OR REPLACE keeps one row instead of adding
        // another on each run.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81b48ef7c192ff308112bd1aec2f1102')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkTable`");
        // Listeners added to the builder are told of the drop; the null check covers a database
        // built without any.
        final List<RoomDatabase.Callback> _callbacks = DatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = DatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker set up before callbacks run, so callbacks see a
        // database that is already tracked.
        DatabaseClass_Impl.this.mDatabase = _db;
        DatabaseClass_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = DatabaseClass_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room full-text-search sync triggers before migrating; BookmarkTable is a
        // plain table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarkTable = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null flag and primary key position. key is the first key
        // column, and position 0 on the others marks them as outside the key. The not-null flags
        // mirror the CREATE statement, so mainTital and PageURL allow null.
        _columnsBookmarkTable.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        _columnsBookmarkTable.put("mainTital", new TableInfo.Column("mainTital", "TEXT", false, 0, null, 1));
        _columnsBookmarkTable.put("PageURL", new TableInfo.Column("PageURL", "TEXT", false, 0, null, 1));
        _columnsBookmarkTable.put("currentPageNo", new TableInfo.Column("currentPageNo", "INTEGER", true, 0, null, 1));
        _columnsBookmarkTable.put("adAvailabality", new TableInfo.Column("adAvailabality", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBookmarkTable = new HashSet(0);
        final HashSet _indicesBookmarkTable = new HashSet(0);
        final TableInfo _infoBookmarkTable = new TableInfo("BookmarkTable", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
        // Reads the table as it exists in the file, for comparison with the expected layout above.
        final TableInfo _existingBookmarkTable = TableInfo.read(_db, "BookmarkTable");
        // A mismatch reports both expected and found layouts. No migrations are supplied, because
        // getAutoMigrations returns an empty list.
        if (! _infoBookmarkTable.equals(_existingBookmarkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BookmarkTable(com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.UserModel).\n"
                  + " Expected:\n" + _infoBookmarkTable + "\n"
                  + " Found:\n" + _existingBookmarkTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81b48ef7c192ff308112bd1aec2f1102", "af6d07679d03482223827b16fe703e18");
    final Context _context = configuration.context;
    // The helper needs a context to locate the database file.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final String _name = configuration.name;
    // The name is the one given to Room.databaseBuilder, "DATABASE"; noBackupDirectory(false)
    // keeps the file in the normal databases directory.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BookmarkTable is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookmarkTable");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BookmarkDao declares no type converters.
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Called with no arguments, Arrays.asList returns an empty list, so no automatic migrations
    // exist.
    return Arrays.asList();
  }

  @Override
  public void clearAllTables() {
    // Empties the only table; the schema and its hash stay.
    super.assertNotMainThread();
    // Opens the file, creating it if needed, before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the delete back.
      _db.execSQL("DELETE FROM `BookmarkTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // The fast path returns the cached DAO without locking. The second check inside the lock stops
    // two threads that both saw null from creating two instances.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}

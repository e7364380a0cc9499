package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel;

import android.content.Context;

import bookmark.BookmarkDao;
import bookmark.BookmarkDaoImpl;

import h1.e_2;
import h1.j_2;
import h1.q_2;
import h1.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseClass_Impl extends DatabaseClass {
  public volatile BookmarkDaoImpl _bookmarkDao;

  @Override
  public l1.b_2 e(e_2 configuration) {
    final r_2 _openCallback = new r_2(configuration, new r_2.a_2(1) {
      @Override
      public void a(m1.a_2 _db) {
        // Column names keep their spelling ("mainTital", "adAvailabality"). The check in g
        // compares columns by name, so a rename must change both places.
        _db.j("CREATE TABLE IF NOT EXISTS `BookmarkTable` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainTital` TEXT, `PageURL` TEXT, `currentPageNo` INTEGER NOT NULL, `adAvailabality` INTEGER NOT NULL)");
        _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema hash. The string here equals the first hash passed at the end
        // of this callback, so change the two together.
        _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81b48ef7c192ff308112bd1aec2f1102')");
      }

      @Override
      public void b(m1.a_2 _db) {
        // Drops the only table, which discards every stored bookmark.
        _db.j("DROP TABLE IF EXISTS `BookmarkTable`");
        final List<q_2.b_2> _callbacks = DatabaseClass_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // null check only
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<q_2.b_2> _callbacks = DatabaseClass_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // null check only
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(m1.a_2 _db) {
        // Stores the opened handle on the outer object before the registered callbacks are
        // notified.
        DatabaseClass_Impl.this.a = _db;
        DatabaseClass_Impl.this.j(_db);
        final List<q_2.b_2> _callbacks = DatabaseClass_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(m1.a_2 _db) {
        j1.c_2.a(_db);
      }

      @Override
      public r_2.b_2 g(m1.a_2 _db) {
        // Each entry mirrors a column of the CREATE statement. Only key has 1 as its first
        // argument, matching its PRIMARY KEY. The true/false flags follow the NOT NULL columns.
        final HashMap<String, j1.d.a_2> _columnsBookmarkTable = new HashMap<String, j1.d.a_2>(5);
        _columnsBookmarkTable.put("key", new j1.d.a_2(1, "key", "INTEGER", null, true, 1));
        _columnsBookmarkTable.put("mainTital", new j1.d.a_2(0, "mainTital", "TEXT", null, false, 1));
        _columnsBookmarkTable.put("PageURL", new j1.d.a_2(0, "PageURL", "TEXT", null, false, 1));
        _columnsBookmarkTable.put("currentPageNo", new j1.d.a_2(0, "currentPageNo", "INTEGER", null, true, 1));
        _columnsBookmarkTable.put("adAvailabality", new j1.d.a_2(0, "adAvailabality", "INTEGER", null, true, 1));
        final HashSet _foreignKeysBookmarkTable = new HashSet(0);
        final HashSet _indicesBookmarkTable = new HashSet(0);
        final j1.d _infoBookmarkTable = new j1.d("BookmarkTable", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
        final j1.d _existingBookmarkTable = j1.d.a(_db, "BookmarkTable");
        // A mismatch reports both expected and found layouts. No migrations are supplied, because
        // f returns an empty list.
        if (! _infoBookmarkTable.equals(_existingBookmarkTable)) {
          return new r_2.b_2(false, "BookmarkTable(com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.UserModel).\n"
                  + " Expected:\n" + _infoBookmarkTable + "\n"
                  + " Found:\n" + _existingBookmarkTable);
        }
        return new r_2.b_2(true, null);
      }
    }, "81b48ef7c192ff308112bd1aec2f1102", "af6d07679d03482223827b16fe703e18");
    final Context _context = configuration.b;
    // Fails before opening anything when the configuration has no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final String _name = configuration.c;
    return configuration.a.a(new l1.b_2.b_3(_context, _name, _openCallback, false));
  }

  @Override
  public j_2 d() {
    // There are no shadow tables or views, and BookmarkTable is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new j_2(this, _shadowTablesMap, _viewTables, "BookmarkTable");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BookmarkDao is registered with no type converters.
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends i1.a_2>> g() {
    final HashSet<Class<? extends i1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<i1.b_2> f() {
    return Arrays.asList();
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // Double-checked lazy creation. The field is volatile, so a DAO built under the lock is seen
    // fully built by threads that skip the lock.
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

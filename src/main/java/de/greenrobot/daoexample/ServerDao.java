/*
 * Maps the Server entity to the SERVER table, with six NOT NULL columns and no primary key. The
 * ordinals in Properties fix the column order that createTable, bindValues and both readEntity
 * methods all follow: ordinal i is read from cursor column offset + i and bound to statement
 * parameter i + 1. The key type is Void, so readKey, getKey and updateKeyAfterInsert all return
 * null and an entity carries no key the DAO can report. Entities are still marked updateable.
 */
package de.greenrobot.daoexample;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SERVER".
*/
public class ServerDao extends AbstractDao<Server, Void> {

    public static final String TABLENAME = "SERVER";

    /**
     * Properties of entity Server.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are the ordinal, Java type, field name, primary key flag and column name;
         * "ID" is not a primary key here.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Sex = new Property(1, int.class, "sex", false, "SEX");
        public final static Property Jingyan = new Property(2, int.class, "jingyan", false, "JINGYAN");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }

    public ServerDao(DaoConfig config) {
        super(config);
    }
    
    public ServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SERVER", so
        // calling it on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SERVER\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"SEX\" INTEGER NOT NULL ," + // 1: sex
                "\"JINGYAN\" INTEGER NOT NULL ," + // 2: jingyan
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"ADDRESS\" TEXT NOT NULL ," + // 4: address
                "\"TYPE\" INTEGER NOT NULL );"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "SERVER"; false fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Server entity) {
        // A statement may be reused for many entities, so the previous entity's values are cleared
        // first.
        stmt.clearBindings();
        // Statement parameters start at 1, so the id at ordinal 0 binds to parameter 1 and the
        // type at ordinal 5 to parameter 6.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSex());
        stmt.bindLong(3, entity.getJingyan());
        stmt.bindLong(4, entity.getAge());
        // bindString throws on a null address, in line with the NOT NULL column.
        stmt.bindString(5, entity.getAddress());
        stmt.bindLong(6, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Server readEntity(Cursor cursor, int offset) {
        // The offset is where this table's columns start in the cursor; with offset 3, the id
        // comes from column 3 and the type from column 8.
        Server entity = new Server( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // sex
            cursor.getInt(offset + 2), // jingyan
            cursor.getInt(offset + 3), // age
            cursor.getString(offset + 4), // address
            cursor.getInt(offset + 5) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Server entity, int offset) {
        // Overwrites every field of an existing entity instead of creating a new one, in the same
        // column order.
        entity.setId(cursor.getInt(offset + 0));
        entity.setSex(cursor.getInt(offset + 1));
        entity.setJingyan(cursor.getInt(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setAddress(cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Server entity, long rowId) {
        // The row id is ignored because the entity has no key property to fill in.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Server entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true marks Server entities as updateable.
        return true;
    }
    
}

/*
 * Holds one DAO for each generated entity over a shared database. The constructor clones each
 * DAO's config from the given map, sets up its identity scope with the requested type, builds the
 * DAO on that config, and registers it under its entity class. clear empties all four identity
 * scopes. The map must hold configs for all four DAO classes, or the constructor fails on the
 * missing entry.
 */
package de.greenrobot.daoexample;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig paysDaoConfig;
    private final DaoConfig serverDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig incomeDaoConfig;

    private final PaysDao paysDao;
    private final ServerDao serverDao;
    private final UserDao userDao;
    private final IncomeDao incomeDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing the one in the
        // map's config with other sessions.
        paysDaoConfig = daoConfigMap.get(PaysDao.class).clone();
        paysDaoConfig.initIdentityScope(type);

        serverDaoConfig = daoConfigMap.get(ServerDao.class).clone();
        serverDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        incomeDaoConfig = daoConfigMap.get(IncomeDao.class).clone();
        incomeDaoConfig.initIdentityScope(type);

        paysDao = new PaysDao(paysDaoConfig, this);
        serverDao = new ServerDao(serverDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        incomeDao = new IncomeDao(incomeDaoConfig, this);

        // Registering maps the entity class to its DAO, so the base session's generic methods can
        // find the right DAO from an entity's class.
        registerDao(Pays.class, paysDao);
        registerDao(Server.class, serverDao);
        registerDao(User.class, userDao);
        registerDao(Income.class, incomeDao);
    }
    
    /**
     * Only the cached entities are dropped; rows in the database are untouched.
     */
    public void clear() {
        paysDaoConfig.getIdentityScope().clear();
        serverDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        incomeDaoConfig.getIdentityScope().clear();
    }

    public PaysDao getPaysDao() {
        return paysDao;
    }

    public ServerDao getServerDao() {
        return serverDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public IncomeDao getIncomeDao() {
        return incomeDao;
    }
}

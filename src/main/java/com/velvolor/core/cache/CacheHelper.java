/*
 * Wraps a per-name ACache file cache behind a registry of named instances, storing strings,
 * Serializable objects and fastjson-serialized objects. Callers get an instance through get or
 * getDefault, which return the same CacheHelper for a given name. The ACache behind it is created
 * lazily on first use, with the application from AppModel. Every read and write catches
 * exceptions, prints them and reports failure as null or false. The Observable methods wrap the
 * blocking reads so they can run on another scheduler.
 */
package com.velvolor.core.cache;

import com.alibaba.fastjson.JSON;
import com.velvolor.core.AppModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * cache to file with ACache.
 */

public class CacheHelper {
    /**
     * Created once per instance by getOrCreateCache; volatile so the double-checked lock sees a
     * fully published value.
     */
    private volatile ACache sCache;
    /**
     * Entry limit passed to ACache.get; it stays unbounded unless the two-argument constructor
     * sets it.
     */
    private int mMaxCount = Integer.MAX_VALUE;
    private String mCacheName;
    private static String DEFAULT_CACHE = "MG_default";

    /**
     * Registry keyed by cache name; it is only read or written inside the synchronized static get
     * methods.
     */
    private static Map<String, CacheHelper> mInstanceMap = new HashMap<String, CacheHelper>();

    private CacheHelper(String name) {
        mCacheName = name;
    }

    /**
     * Unlike the private constructor, this one is public and does not add the instance to the
     * registry, so get(name) will not return it.
     */
    public CacheHelper(String name, int maxCount) {
        mCacheName = name;
        mMaxCount = maxCount;
    }

    /**
     * 获取默认的实例
     *
     * @return
     */
    public static CacheHelper getDefault() {
        return get(DEFAULT_CACHE);
    }

    /**
     * 获取一个自定义名称的cache实例
     *
     * @param name
     * @return
     */
    public static synchronized CacheHelper get(String name) {
        CacheHelper aCache = mInstanceMap.get(name);
        if (aCache == null) {
            aCache = new CacheHelper(name);
            mInstanceMap.put(name, aCache);
        }
        return aCache;
    }


    /**
     * 获取一个自定义cache实例
     *
     * @param name
     * @param maxCount 最大缓存数
     * @return
     */
    public static synchronized CacheHelper get(String name, int maxCount) {
        // If the name is already registered, the existing instance is returned and maxCount is
        // ignored; e.g. get("a") then get("a", 50) keeps the unbounded limit.
        CacheHelper aCache = mInstanceMap.get(name);
        if (aCache == null) {
            aCache = new CacheHelper(name, maxCount);
            mInstanceMap.put(name, aCache);
        }
        return aCache;
    }

    private ACache getOrCreateCache() {
        // Double-checked locking: the unlocked check skips synchronization once the cache exists,
        // and the second check inside the lock stops two threads from both creating it.
        if (sCache == null) {
            synchronized (this) {
                if (sCache == null) {
                    try {
                        sCache = ACache.get(AppModel.getApplication(), mCacheName, mMaxCount);
                    } catch (Exception e) {
                        // A creation failure stores ACache.NULL, so later calls do not retry
                        // creation.
                        sCache = ACache.NULL;
                        e.printStackTrace();
                    }
                }
            }
        }
        return sCache;
    }


    /**
     * 保存 String数据 到 缓存中
     *
     * @param key   保存的key
     * @param value 保存的String data
     */
    public void put(String key, String value) {
        try {
            getOrCreateCache().put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存 String数据 到 缓存中
     *
     * @param key      保存的key
     * @param value    保存的String data
     * @param saveTime 保存的时间
     */
    public void put(String key, String value, int saveTime) {
        try {
            getOrCreateCache().put(key, value, saveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取String data
     *
     * @param key
     * @return String 类型
     */
    public String getAsString(String key) {
        String o = null;
        try {
            o = getOrCreateCache().getAsString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * 保存object的json data
     *
     * @param key
     * @param obj
     * @param <T>
     * @return 是否保存成功
     */
    public <T> boolean putAsJson(String key, T obj, int saveTime) {
        try {
            // The object is stored as a String entry, so it must be read back with getFromJson or
            // getAsString.
            String json = JSON.toJSONString(obj);
            if (json != null) {
                put(key, json, saveTime);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存object的json data
     *
     * @param key
     * @param obj
     * @param <T>
     * @return 是否保存成功
     */
    public <T> boolean putAsJson(String key, T obj) {
        try {
            String json = JSON.toJSONString(obj);
            if (json != null) {
                put(key, json);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取 从缓存中的JSON 数据
     * 本方法会阻塞当前线程，请使用getFromJsonObservable异步调用。
     *
     * @param key
     * @return 结果object
     */
    public <T> T getFromJson(String key, Class<T> tClass) {
        T t = null;
        try {
            // A missing key or a parse failure ends in null, because any exception from fastjson
            // is caught here.
            String json = getAsString(key);
            t = JSON.parseObject(json, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 保存Serializable数据 到 缓存中
     *
     * @param key   保存的key
     * @param value 保存的java类
     */
    public boolean put(String key, Serializable value) {
        try {
            // Returns true unless ACache throws; unlike the String put overloads, this one reports
            // the outcome.
            getOrCreateCache().put(key, value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存 Serializable数据到 缓存中
     *
     * @param key      保存的key
     * @param value    保存的数据
     * @param saveTime 保存的时间
     */
    public void put(String key, Serializable value, int saveTime) {
        try {
            getOrCreateCache().put(key, value, saveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存中的对象
     * 本方法会阻塞当前线程，请使用getAsObjectObservable异步调用。
     *
     * @param key
     * @return
     */
    public <T> T getAsObject(String key) {
        T t = null;
        try {
            // Unchecked cast: the stored object is returned as whatever T the caller expects, so a
            // wrong type fails at the caller's assignment, not here.
            t = (T) getOrCreateCache().getAsObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public <T> Observable<T> getAsObjectObservable(final String key) {
        // fromCallable defers the blocking read until subscription; the thread it runs on depends
        // on the scheduler the caller applies.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return getAsObject(key);
            }
        });
    }

    public <T> Observable<T> getFromJsonObservable(final String key, final Class<T> tClass) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return getFromJson(key, tClass);
            }
        });
    }

    /**
     * 移除key对应的缓存
     *
     * @param key 被移除的key
     * @return 是否移除成功
     */
    public boolean remove(String key) {
        try {
            // Returns ACache's result, or false when it throws.
            return getOrCreateCache().remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除本实例的缓存
     */
    public void clear() {
        try {
            // Clears only this instance's named cache.
            getOrCreateCache().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

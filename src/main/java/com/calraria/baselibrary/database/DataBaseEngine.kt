/*
 * Builds one Room database file, calraria-db, from the application context when the injected
 * singleton is created, and hands out its search history DAO; main-thread queries are allowed.
 */
package com.calraria.baselibrary.database

import androidx.room.Room

import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.database.dao.SearchDao

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 描述：数据库引擎，提供数据库访问实例
 */
@Singleton
class DataBaseEngine @Inject constructor() {
    /**
     * 创建数据库实例
     */
    private val appDatabase: AppDatabase =
        Room.databaseBuilder(BaseApplication.getContext(), AppDatabase::class.java, "calraria-db")
            .allowMainThreadQueries().build()

    /**
     * 提供本地搜索历史访问对象
     */
    fun getSearchHistoryDao(): SearchDao {
        // Each call returns the DAO of this same database.
        return appDatabase.searchHistoryDao()
    }
}

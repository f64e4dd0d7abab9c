package com.calraria.baselibrary.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.calraria.baselibrary.database.dao.SearchDao
import com.calraria.baselibrary.entity.SearchHistoryEntity

/**
 * 描述：APP全局使用的数据库
 */
@Database(entities = [SearchHistoryEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    /**
     * 提供需要访问的dao
     */
    abstract fun searchHistoryDao(): SearchDao
}

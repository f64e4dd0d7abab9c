package com.calraria.baselibrary.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.calraria.baselibrary.entity.SearchHistoryEntity

/**
 * 描述：搜索框历史记录访问对象
 */
@Dao
interface SearchDao {

    /**
     * 增加一条数据
     */
    @Insert
    fun addHistory(historyEntity: SearchHistoryEntity)

    /**
     * 批量删除，清空所有数据
     */
    @Delete
    fun deleteAll(historyEntityList: List<@JvmSuppressWildcards SearchHistoryEntity>)

    /**
     * 删除一条数据
     */
    @Delete
    fun deleteTheHistory(historyEntity: SearchHistoryEntity)

    /**
     * 查找所有数据
     */
    @Query("SELECT * FROM search ORDER BY timestamp DESC")
    fun queryAllHistory(): List<SearchHistoryEntity>

    /**
     * 根据搜索历史查找相关数据
     */
    @Query("SELECT * FROM search WHERE historyText = (:historyText) ")
    fun queryByHistoryText(historyText: String): List<SearchHistoryEntity>
}

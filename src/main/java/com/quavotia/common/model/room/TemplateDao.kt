/*
 * Declares a Room DAO whose suspend functions insert, list, update and delete TemplateBean rows,
 * so callers must run them from a coroutine.
 */
package com.quavotia.common.model.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavotia.common.model.bean.TemplateBean

@Dao
interface TemplateDao {
    /**
     * On a primary-key conflict the existing row is replaced, and the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insert(article: TemplateBean): Long

    @Query("SELECT * FROM TemplateBean")
    suspend fun queryAll(): List<TemplateBean>

    @Update
    suspend fun updateArticle(article: TemplateBean)

    @Delete
    suspend fun deleteArticle(article: TemplateBean)

}

package com.lanrania.module_custom.entity

/**
 * One article: its cover image address, title and text.
 */
data class ArticleEntityItem(
    val content: String,
    val cover: String,
    val title: String
)

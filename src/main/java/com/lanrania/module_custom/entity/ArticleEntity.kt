package com.lanrania.module_custom.entity

/**
 * The articles of assets/data.json, a plain list of ArticleEntityItem.
 */
class ArticleEntity : ArrayList<ArticleEntityItem>()

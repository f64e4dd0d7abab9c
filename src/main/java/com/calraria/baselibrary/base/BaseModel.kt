package com.calraria.baselibrary.base

/**
 * @desc MVP 中数据层的基类
 */
open class BaseModel

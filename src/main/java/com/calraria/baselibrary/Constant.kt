package com.calraria.baselibrary

/**
 * Values shared across modules.
 */
object Constant {

    /**
     * Id of the "推荐" entry that the department filters put in front of the server's
     * departments. It matches no real department; requests send "" in its place.
     */
    const val NO_DEPARTMENT_ID = "-1"
}

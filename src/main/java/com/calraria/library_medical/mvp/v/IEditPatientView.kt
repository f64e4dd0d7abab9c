/*
 * View callback signalling that adding or modifying a patient succeeded.
 */
package com.calraria.library_medical.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface IEditPatientView:IBaseView{
    fun onAddModifySuccess()
}

/*
 * Login screen contract that adds nothing to the base view callbacks.
 */
package com.calraria.client.mvp.v

import com.calraria.baselibrary.mvp.IBaseView

interface ILoginView : IBaseView

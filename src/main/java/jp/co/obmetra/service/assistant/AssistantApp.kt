/*
 * A single shared object offering a configuration entry point that receives the Application.
 */
package jp.co.obmetra.service.assistant

import android.app.Application

object AssistantApp {

    fun initConfig(application: Application) {
    }
}

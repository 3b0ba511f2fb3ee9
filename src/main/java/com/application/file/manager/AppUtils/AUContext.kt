/*
 * Sets the default Locale and writes it into the context's resource configuration, so later
 * resource lookups use that language.
 */
package com.application.file.manager.AppUtils

import android.content.Context
import java.util.Locale

fun setLocale(context: Context, language: String) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = resources.configuration
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

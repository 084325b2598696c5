/*
 * Singleton callback that dismisses the dialog it receives, usable as any (DialogInterface) ->
 * Unit handler.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import android.content.DialogInterface

internal object HomeFragmentGetPermissionDeniedClosure : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}

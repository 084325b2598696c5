/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

class WalletNewPresenter {
}

package com.quavotia.taxidriver.mvp.information.entity;

/**
 * Answer of the account-cancellation calls (Api.basicLogout / basicCheckLogout); the app reads none of its fields.
 */
public class LogoutBean {
}

/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): self-service signing (the merchant contract and
 * the bank-card change) and the Alipay authorisation the H5 pages ask for through the JS bridge. It keeps each
 * driver's contract and authorisation in State.signings (a driver without one has not started); the sign-in string
 * for Alipay carries no real signature, so Alipay's SDK refuses it. Seeding: POST standin/signing {phone, status, url,
 * mer_id, fail_reason, change_status} (the H5 signing pages that move a contract on are the operator's, not served);
 * standin/merchant (WalletEndpoints) signs the contract.
 */
package com.quavotia.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class WebEndpoints {

    private WebEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("clear-settle/sign/get_sign_info_by_new", call -> {
            State.Signing signing = signing(server, call.driver());
            return signInfo(call.driver(), signing, signing.status);
        });
        server.route("clear-settle/sign/get_driver_change_account_info", call -> {
            State.Signing signing = signing(server, call.driver());
            return signInfo(call.driver(), signing, signing.changeStatus);
        });
        server.route("driver-auth-api/driver/basic/get_driver_auth", call -> {
            State.Signing signing = signing(server, call.driver());
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("authStatus", signing.authStatus);
            auth.put("encryptionUid", signing.encryptionUid);
            return auth;
        });
        server.route("standin/signing", call -> {
            State.Driver driver = Endpoints.driverOf(call, "phone");
            synchronized (server.state) {
                State.Signing signing = signing(server, driver);
                signing.status = call.str("status").isEmpty() ? signing.status : call.str("status");
                signing.url = call.str("url").isEmpty() ? signing.url : call.str("url");
                signing.merId = call.str("mer_id").isEmpty() ? signing.merId : call.str("mer_id");
                signing.failReason = call.str("fail_reason").isEmpty() ? signing.failReason : call.str("fail_reason");
                signing.changeStatus = call.str("change_status").isEmpty() ? signing.changeStatus : call.str("change_status");
                return signInfo(driver, signing, signing.status);
            }
        });
        server.route("driver-auth-api/driver/basic/get_auth_login_sign", call -> "apiname=com.alipay.account.auth"
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + call.driver().serviceNo);
    }

    /** The driver's contract and authorisation; a new one (not started) for a driver without one. */
    static State.Signing signing(StandInServer server, State.Driver driver) {
        return server.state.signings.computeIfAbsent(driver.serviceNo, serviceNo -> new State.Signing());
    }

    private static Map<String, Object> signInfo(State.Driver driver, State.Signing signing, String status) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("serviceNo", driver.serviceNo);
        info.put("merId", signing.merId);
        info.put("status", status);
        info.put("url", signing.url);
        info.put("failReason", signing.failReason);
        return info;
    }
}

/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): signing in an in-car terminal by its QR code
 * (MainViewModel.qrCodeLogin). The terminal's keys are in State.qrKeys (addQrKey); the driver's app scans one
 * (operation 1), confirms it (2; a key ScanActivity was opened with unscanned, as by the start command's `start
 * ScanActivity CODE_KEY=`, is confirmed by that phone) or cancels it (3). The answer is whether the step was taken: a
 * key that is unknown, older than KEY_LIFETIME_MS, cancelled, or confirmed by another phone answers false, and an old
 * one turns expired.
 * Also a driver's 聚客宝 QR code (QrCodeActivity): its address, and the PNG served there, a QR code (zxing) of the
 * driver's service number.
 */
package com.quavotia.standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class QrLoginEndpoints {

    /** how long a terminal's key can be scanned and confirmed */
    static final long KEY_LIFETIME_MS = 3 * 60 * 1000;

    private QrLoginEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("driver-auth-api/driver/basic/get_one_qrcode", call -> "http://127.0.0.1:" + server.httpPort()
                + "/standin/qrcode/" + call.driver().serviceNo + ".png");
        server.route("driver-auth-api/machine/qrCode_status_upload", call -> {
            call.driver();
            State.QrKey qrKey = server.state.qrKeys.get(call.str("codeKey"));
            if (qrKey == null) {
                return false;
            }
            synchronized (server.state) {
                if (System.currentTimeMillis() - qrKey.createdAt > KEY_LIFETIME_MS && !"confirmed".equals(qrKey.status)) {
                    qrKey.status = "expired";
                }
                String phone = call.str("phone");
                switch (call.str("operation")) {
                    case "1":
                        if (!"created".equals(qrKey.status) && !"scanned".equals(qrKey.status)) {
                            return false;
                        }
                        qrKey.status = "scanned";
                        qrKey.phone = phone;
                        return true;
                    case "2": // a key the app was handed unscanned (ScanActivity opened with it) is confirmed too
                        if (!"created".equals(qrKey.status)
                                && (!"scanned".equals(qrKey.status) || !qrKey.phone.equals(phone))) {
                            return false;
                        }
                        qrKey.status = "confirmed";
                        qrKey.phone = phone;
                        return true;
                    case "3":
                        if ("confirmed".equals(qrKey.status) || "expired".equals(qrKey.status)) {
                            return false;
                        }
                        qrKey.status = "cancelled";
                        return true;
                    default:
                        throw new StandInServer.Failure("400", "未知的操作");
                }
            }
        });
    }

    /** The PNG of a driver's 聚客宝 QR code: the driver's service number, 400 x 400 px. */
    static byte[] qrCode(String serviceNo) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(serviceNo, BarcodeFormat.QR_CODE, 400, 400), "PNG", png);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}

/*
 * Implements interface k with no fields and no behaviour, so an instance can be passed wherever a
 * k is required without reacting to any callback. Void methods have empty bodies and discard their
 * arguments. Queries return their type's default value (false, 0 or null), with i0() as the single
 * exception. Because nothing is stored, no setter here changes what a later getter returns.
 */
package com.baidu.navisdk.module.pronavi.message;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.k;
import com.baidu.navisdk.model.datastruct.g;

/**
 * k 接口的空实现，除 i0() 返回 true 外均不做任何处理
 */
public class NoOpProNaviListener implements com.baidu.navisdk.framework.interfaces.k {
    /**
     * The double value is dropped unread, so any value, including NaN, is accepted.
     */
    @Override
    public void a(double dValue) {

    }

    @Override
    public void r() {

    }

    @Override
    public boolean isNodeClick() {
        // Constant false, because no click state is tracked between calls.
        return false;
    }

    @Override
    public void h0() {

    }

    @Override
    public void g() {

    }

    @Override
    public boolean v() {
        return false;
    }

    @Override
    public void p0() {

    }

    @Override
    public void A() {

    }

    @Override
    public void a(String str) {

    }

    @Override
    public long M() {
        // Zero for both M() and D(), since no counter or timestamp is kept.
        return 0;
    }

    @Override
    public boolean e0() {
        return false;
    }

    @Override
    public boolean g0() {
        return false;
    }

    @Override
    public boolean i0() {
        // This is the only return value in the class that differs from its type's default.
        return true;
    }

    @Override
    public int D() {
        return 0;
    }

    /**
     * Drops the k.b argument, so k0() still returns null after this call.
     */
    @Override
    public void a(k.b bVar) {

    }

    @Override
    public String Q() {
        // Returns null rather than an empty string, so a caller that dereferences Q() without a
        // check will throw NullPointerException.
        return null;
    }

    @Override
    public boolean T() {
        return false;
    }

    @Override
    public void U() {

    }

    @Override
    public boolean S() {
        return false;
    }

    @Override
    public void V() {

    }

    @Override
    public void h(boolean b) {

    }

    @Override
    public void i(int value) {

    }

    @Override
    public void k(int value) {

    }

    /**
     * The whole location sample is ignored: nothing is buffered, validated or forwarded.
     */
    @Override
    public void a(long time, float speed, float bearing, double latitude, double longitude, double altitude, double accuracy, float satellitesInView) {

    }

    @Override
    public boolean n0() {
        return false;
    }

    @Override
    public void i(boolean b) {

    }

    @Override
    public void m(int value) {

    }

    @Override
    public void d(int value) {

    }

    @Override
    public void f(boolean bTipsState) {

    }

    @Override
    public void j() {

    }

    @Override
    public void b(int nLength) {

    }

    @Override
    public void s() {

    }

    /**
     * Drops the k.a argument, so l0() still returns null after this call.
     */
    @Override
    public void a(k.a aVar) {

    }

    /**
     * Route-plan success, onNoNewRoute and onMainRouteChanged all return without effect.
     */
    @Override
    public void onRoutePlanSuccess() {

    }

    @Override
    public void t() {

    }

    @Override
    public boolean y() {
        return false;
    }

    /**
     * The Activity reference is not retained, so nothing outlives the call. The b and c overloads
     * with the same parameters behave identically.
     */
    @Override
    public void a(Activity activity, String key, Bundle data) {

    }

    @Override
    public void u() {

    }

    @Override
    public void d(boolean bTipsState) {

    }

    @Override
    public void u0() {

    }

    @Override
    public void b(Activity activity, String key, Bundle data) {

    }

    @Override
    public void c(Activity activity, String key, Bundle data) {

    }

    @Override
    public boolean m() {
        return false;
    }


    @Override
    public boolean onBackPressed() {
        // Always false, whatever calls came before.
        return false;
    }

    @Override
    public void K() {

    }

    @Override
    public k.b k0() {
        return null;
    }

    @Override
    public void e(boolean b) {

    }

    @Override
    public void h(int value) {

    }

    @Override
    public void z() {

    }

    @Override
    public void a(String str, int i, String str1, int i1) {

    }

    @Override
    public void B() {

    }

    @Override
    public void a(String str, int i, String str1) {

    }

    @Override
    public boolean W() {
        return false;
    }

    @Override
    public boolean R() {
        return false;
    }

    @Override
    public void l() {

    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public k.a l0() {
        return null;
    }

    @Override
    public void Z() {

    }

    @Override
    public void onNoNewRoute() {

    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public boolean O() {
        return false;
    }

    /**
     * The destination point is never read, so a null g is accepted without error.
     */
    @Override
    public void a(g destPoint) {

    }

    @Override
    public boolean E() {
        return false;
    }

    @Override
    public void j(boolean bTipsState) {

    }

    @Override
    public void c(int value) {

    }

    @Override
    public boolean I() {
        return false;
    }

    /**
     * The index is not range-checked, because it is never used.
     */
    @Override
    public void onMainRouteChanged(int newRouteIndex) {

    }

    @Override
    public void j0() {

    }

    @Override
    public boolean o0() {
        return false;
    }

    @Override
    public boolean r0() {
        return false;
    }


}

/*
 * Declares an empty TakeOrderAdapter class with no members or body.
 */
package com.quavotia.taxidriver.mvp.appointment.adapter

class TakeOrderAdapter

/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.quavotia.common.model.room

object RoomHelper

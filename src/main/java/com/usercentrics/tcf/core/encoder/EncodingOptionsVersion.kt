/*
 * Maps the integers 1 and 2 to the two version constants, and throws a plain Throwable for any
 * other number, such as 0 or 3.
 */
package com.usercentrics.tcf.core.encoder

enum class EncodingOptionsVersion(value: Int) {
    ONE(1),
    TWO(2);


    companion object {
        @Throws(Throwable::class)
        fun getEncodingOptionVersionByValue(value: Int): EncodingOptionsVersion            {
            return when (value) {
                1 -> ONE
                2 -> TWO
                else -> throw Throwable("Invalid Value for Encoding Option Version: $value")
            }
        }
    }
}

/*
 * Declares an empty type; BounceScrollView only stores an instance of it and checks it for null.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

interface BounceCallback{
}

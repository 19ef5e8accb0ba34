/*
 * Event object that carries one address entity from ResAddressEntity in a public, mutable field.
 */
package com.cyvirel.esunny.mbl.ui.event;

import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

public final class AddressChangeEvent {

    public ResAddressEntity.AddressEntity address;

    public AddressChangeEvent(ResAddressEntity.AddressEntity address) {
        this.address = address;
    }
}

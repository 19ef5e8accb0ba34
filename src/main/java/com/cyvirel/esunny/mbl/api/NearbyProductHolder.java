package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Only fixes TypeToken's type parameter to ResProductEntity; it adds just the owner field.
 */
final class NearbyProductHolder
  extends TypeToken<ResProductEntity>
{
  final NearbyProductController owner;
  
  NearbyProductHolder(NearbyProductController owner)
  {
    this.owner = owner;
  }
}

/*
 * Plain Item subclass used for every material kit; adds nothing.
 */
package com.quasazo.instahouses.init;

import net.minecraft.item.Item;

public class ItemMatKit extends Item {

    public ItemMatKit(Properties properties) {
        super(properties);
    }
}

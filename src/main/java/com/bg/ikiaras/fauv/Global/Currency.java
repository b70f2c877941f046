/*
 * Holds a gold-coin amount fixed at construction and returns it as a cost.
 */
package com.bg.ikiaras.fauv.Global;

public class Currency {

    private int goldCoins;

    public Currency(int defaultCoins){
        this.goldCoins = defaultCoins;
    }

    public int getCost() {
        return goldCoins;
    }


}

/*
 * Event carrying one final Lottery reference, set once at construction; null is not rejected.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;

public class AddUserLotteryEvent {
    public final Lottery lottery;

    public AddUserLotteryEvent(Lottery lottery) {
        this.lottery = lottery;
    }
}

package com.fenvolor.drawing;

/**
 * One row of the rewards table: a grid position and the reward value stored for it.
 */
public class Rewards {
    private int objectId;
    private int rewardValue;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }
}

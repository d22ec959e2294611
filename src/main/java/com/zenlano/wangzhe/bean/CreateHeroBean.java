/*
 * Pairs one HerosBean of nine counters with a list of PositionsBean. Both start null and change
 * only through their setters.
 */
package com.zenlano.wangzhe.bean;

import java.util.List;

public class CreateHeroBean {
    private HerosBean heros;

    private List<PositionsBean> positions;

    public HerosBean getHeros() {
        return heros;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setHeros(HerosBean heros) {
        this.heros = heros;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }
}

// Stand-in for the AppMetrica SDK: one reading of the cell the device is on; null means unknown.
package com.yandex.metrica.impl.ob;

public final class uj {
    public final String networkType;
    public final String operatorName;
    public final Integer operatorId;
    public final Integer countryCode;
    public final Integer cellId;
    public final Integer lac;
    public final Integer signalStrength;

    public uj(String networkType, String operatorName, Integer operatorId, Integer countryCode, Integer cellId, Integer lac, Integer signalStrength) {
        this.networkType = networkType;
        this.operatorName = operatorName;
        this.operatorId = operatorId;
        this.countryCode = countryCode;
        this.cellId = cellId;
        this.lac = lac;
        this.signalStrength = signalStrength;
    }

    public final String m() {
        return this.networkType;
    }

    public final String n() {
        return this.operatorName;
    }

    public final Integer l() {
        return this.operatorId;
    }

    public final Integer k() {
        return this.countryCode;
    }

    public final Integer b() {
        return this.cellId;
    }

    public final Integer e() {
        return this.lac;
    }

    public final Integer p() {
        return this.signalStrength;
    }
}

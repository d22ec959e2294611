// Stand-in for the ADSuyi SDK's ad info type (not served): what every ad callback carries.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiAdInfo {
}

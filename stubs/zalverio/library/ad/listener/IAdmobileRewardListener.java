// Stand-in for the ADmobile SDK's rewarded video callback type (not served).
package zalverio.library.ad.listener;

public interface IAdmobileRewardListener {
}

/*
 * Adapts a hotline time slot for a generic value converter. The text is the slot's start time
 * formatted by DateUtils.formatTime, and the score is the slot's occupancy. The helpers accept
 * null and return an empty string or 0, while toText and toScore cast their argument and so
 * require a HotlineTimeSlot.
 */
package quadalia.myo2.help.hotline;

import conversion.ValueConverter;

import date.DateUtils;

import email.HotlineTimeSlot;

import java.util.Date;

public class HotlineBarFormatter implements ValueConverter {

    public static ValueConverter create(){
        return new HotlineBarFormatter();
    }

    @Override
    public String toText(Object selectedValue) {
        HotlineTimeSlot hotlineLoadData = (HotlineTimeSlot) selectedValue;
        return formatStartedAt(hotlineLoadData);
    }

    @Override
    public float toScore(Object selectedValue) {
        HotlineTimeSlot hotlineLoadData = (HotlineTimeSlot)selectedValue;
        return getOccupancy(hotlineLoadData);
    }


    public String formatStartedAt(HotlineTimeSlot loadData) {
        String dateString = "";
        if(loadData!=null){
            Date startDate = loadData.getStartedAt();
            dateString = DateUtils.formatTime(startDate);
        }
        return dateString;
    }

    public float getOccupancy(HotlineTimeSlot loadData) {
        float occ = 0;
        if(loadData!=null){
            occ = loadData.getOccupancy();
        }
        return occ;
    }

}

/*
 * Groups the text values of a lead edit form as public string fields with no methods. Callers read
 * and assign each field directly, and every field starts null.
 */
package com.quavovel.product.new_rbt.bin;

public class EditLead_Bin
{
    public String leadType,corporateName,contPerson,contPersonDesig,
            contPersonNumb,contPersonEmail,contPersonAddress,busVolume,flightVolume,
            hotelsVolume,holidayVolume,visaVolume,trainVolume,insuranceVolume,currentVendor,
            contWebsite,sectorIndustry,corpType,leadSource,leadStusDate,leadCategory,
            leadContacNumber,leadEmail,leadPersonToMeet,leadDesig,carVolume,forexVolume,leadremark,
            leadTypeOfRespo;
}

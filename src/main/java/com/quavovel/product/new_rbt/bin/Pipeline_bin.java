/*
 * Holds one pipeline report row as public strings, so volumes stay as text and no arithmetic
 * happens here.
 */
package com.quavovel.product.new_rbt.bin;

public class Pipeline_bin
{
    public String srNo,fullNameOfProspect,industry,prospectType,salesLead,
        stage,expectedClosureDate,annualVolumesINRCr,typeOfResponse,category,
            carRentalsVolume,busVolume,flightVolume,hotelVolume,holidaysVolume,
            visaVolume,trainVolume,insuranceVolume,forexVolume,engagementLevel,status,
            leadGenerationSource;
}

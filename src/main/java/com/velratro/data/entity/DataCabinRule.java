/*
 * One data_cabin_rule row, looked up by carrier and cabin codes.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCabinRule {
	Long id;
	String carriercode;
	String cabincode;
	String rule;
}

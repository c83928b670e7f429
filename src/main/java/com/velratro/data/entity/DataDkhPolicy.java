/*
 * One data_dkh_policy row, paged per companyId with a name search.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataDkhPolicy {
	Long id;
	Long companyId;
	String name;
}

/*
 * One data_xinyongka row; cardno is checked within each companyId.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataXinyongka {
	Long id;
	Long companyId;
	String cardno;
	String name;
}

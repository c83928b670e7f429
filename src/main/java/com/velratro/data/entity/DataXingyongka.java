/*
 * One data_xingyongka row, served only through the inherited CRUD.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataXingyongka {
	Long id;
	String cardno;
	String name;
}

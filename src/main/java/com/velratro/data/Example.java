package com.velratro.data;

import com.velratro.data.api.DataNewsService;
import com.velratro.data.api.DataSupplierService;
import com.velratro.data.entity.DataNews;
import com.velratro.data.entity.DataSupplier;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Saves records through two services on the database of jdbc.url (a local MariaDB by default) and prints them as read back. */
public class Example {
	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DataConfig.class)) {
			DataSupplierService suppliers = context.getBean(DataSupplierService.class);
			DataSupplier supplier = new DataSupplier();
			supplier.setCode("BST");
			supplier.setType("air");
			suppliers.saveOrUpdate(supplier);
			System.out.println(suppliers.getByCode("BST") + ", air suppliers: " + suppliers.findListByType("air").size());
			DataNewsService newsService = context.getBean(DataNewsService.class);
			DataNews news = new DataNews();
			news.setTitle("Winter timetable");
			newsService.saveOrUpdate(news);
			System.out.println(newsService.getById(news.getId()));
		}
	}
}

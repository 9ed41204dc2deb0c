/*
 * Wraps Amazon Rekognition collection calls behind one shared instance from getInstance. Each call
 * builds a new Rekognition client from the static accessKey and secretKey. It pins that client to
 * the eu-west-1 region and keeps it in the rekognitionClient field, so the keys must be assigned
 * before any call. createCollection creates one collection and reports the HTTP status code as
 * text. getCollection pages through the account's collections and prints their ids to standard
 * output.
 */
package com.obdetro.maintainpadcontractor.AWS;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.rekognition.AmazonRekognition;
import com.amazonaws.services.rekognition.AmazonRekognitionClient;
import com.amazonaws.services.rekognition.model.CreateCollectionRequest;
import com.amazonaws.services.rekognition.model.CreateCollectionResult;
import com.amazonaws.services.rekognition.model.ListCollectionsRequest;
import com.amazonaws.services.rekognition.model.ListCollectionsResult;
import com.amazonaws.services.rekognition.model.ResourceAlreadyExistsException;

import android.util.Log;

import java.util.List;

public class AWSCollection {

    private static AWSCollection aws = null;

    AmazonRekognition rekognitionClient;
    public static final String bucket = "sampleimagerecognition";
    public static String accessKey = "";
    public static String secretKey = "";

    public static final String tempDir = "tempmarkedattendance";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AWSCollection getInstance() {
        if (aws == null) {
            aws = new AWSCollection();
        }
        return aws;
    }

    /**
     * Returns status code text in both outcomes: the create result's code on success, or the
     * ResourceAlreadyExistsException's code when the id is taken, so callers branch on the
     * returned code. Other exceptions are not caught here and reach the caller.
     */
    public String createCollection(String collectionId) {
        try {
            rekognitionClient = new AmazonRekognitionClient(new BasicAWSCredentials(accessKey, secretKey));
            rekognitionClient.setRegion(Region.getRegion("eu-west-1"));
            CreateCollectionRequest request = new CreateCollectionRequest()
                    .withCollectionId(collectionId);

            CreateCollectionResult createCollectionResult = rekognitionClient.createCollection(request);
            Log.e("AWS Success", collectionId + " Collection created " + createCollectionResult.getStatusCode().toString());
            return createCollectionResult.getStatusCode().toString();
        } catch (ResourceAlreadyExistsException e) {
            Log.e("AWS error", collectionId + " Collection already Exists " + e.getStatusCode() + " -mesg- " + e.getErrorMessage());
            return e.getStatusCode() + "";
        }
    }


    public void getCollection() {
        try {
            rekognitionClient = new AmazonRekognitionClient(new BasicAWSCredentials(accessKey, secretKey));
            rekognitionClient.setRegion(Region.getRegion("eu-west-1"));
            System.out.println("Listing collections");
            // Page size: each request asks for at most ten collection ids.
            int limit = 10;

            ListCollectionsResult listCollectionsResult = null;
            String paginationToken = null;
            // The first pass sends a null token and gets the first page; each later pass carries
            // the token from the previous result, and the loop ends once a result has no next
            // token. For example, 25 collections at a limit of 10 would come back as pages of 10,
            // 10 and 5.
            do {
                if (listCollectionsResult != null) {
                    paginationToken = listCollectionsResult.getNextToken();
                }
                ListCollectionsRequest listCollectionsRequest = new ListCollectionsRequest()
                        .withMaxResults(limit)
                        .withNextToken(paginationToken);

                listCollectionsResult = rekognitionClient.listCollections(listCollectionsRequest);

                List<String> collectionIds = listCollectionsResult.getCollectionIds();
                for (String resultId : collectionIds) {
                    System.out.println(resultId);
                }
            } while (listCollectionsResult != null && listCollectionsResult.getNextToken() != null);
        } catch (Exception e) {
        }

    }

}

// Stand-in for Firestore's BloomFilter (renamed); only printed.
package protos;

public class FilterSet {
}
